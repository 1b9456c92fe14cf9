package fragment.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentHolder
{
	
	public ContextWrapper baseContext;
	
	public boolean contextFixApplied;
	
	/**
	 * Volatile, so a thread that reads it outside the lock sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	
	public final Object componentLock = new Object();
	
	public boolean injected = false;
	
	@Override
	public final Object generatedComponent() 
	{
	    return this.componentManager().generatedComponent();
	}
	
	@Override
	public final FragmentComponentManager componentManager() 
	{
	    // Double-checked: the lock is taken only until the manager exists. The second check stops
	    // two threads from each creating one.
	    if (this.componentManager == null) 
	    {
	        synchronized(this.componentLock) {
	            if (this.componentManager == null) 
	            {
	                this.componentManager = this.createComponentManager();
	            }
	        }
	    }
	
	    return this.componentManager;
	}
	
	public FragmentComponentManager createComponentManager() 
	{
	    return new FragmentComponentManager(this);
	}
	
	@Override
	public Context getContext() 
	{
	    // Returns null while the platform context is null, unless contextFixApplied was set. In
	    // that case the wrapper from an earlier attach is still returned after detach.
	    if (super.getContext() == null && !this.contextFixApplied) 
	    {
	        return null;
	    }
	    this.initializeComponentContext();
	    return this.baseContext;
	}
	
	@Override
	@MainThread
	@CallSuper
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    ContextWrapper wrapper = this.baseContext;
	    // A repeat attach must target the same activity. Otherwise the kept wrapper would point at
	    // the old one.
	    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
	            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	    // Both onAttach overloads can run for one attach. The null check and the injected flag
	    // keep this to one wrapper and one injection.
	    this.initializeComponentContext();
	    this.inject();
	}
	
	@Override
	@CallSuper
	public void onAttach(Context context) 
	{
	    super.onAttach(context);
	    this.initializeComponentContext();
	    this.inject();
	}
	
	public final void initializeComponentContext() 
	{
	    if (this.baseContext == null) 
	    {
	        // Built only once. Later attaches reuse this wrapper and the flag read with it.
	        this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	        this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	}
	
	public void inject() 
	{
	    if (!this.injected) 
	    {
	        // The flag is set before injecting, so a re-entrant call returns without injecting
	        // twice.
	        this.injected = true;
	        ((BaseFragmentEntryPoint)this.generatedComponent()).inject2(((InjectedBindingFragment) UnsafeCasts.unsafeCast(this)));
	    }
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) 
	{
	    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
	    // Inflated views get a context that carries this fragment's component.
	    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
	{
	    // Wraps the default factory so view models can be supplied by the component, with the
	    // superclass factory as the base.
	    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
}
