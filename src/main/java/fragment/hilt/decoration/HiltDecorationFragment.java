/*
 * Hilt-enabled base for decoration fragments, with the same injection flow as the binding base:
 * build a context wrapper on attach, lazily create the component manager under a lock, and inject
 * once through DecorationEntryPoint. Context, inflater and ViewModel factory are routed through
 * the wrapper or component. It also exposes the base class adapter as the data list.
 */
package fragment.hilt.decoration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.recycler.ItemAdapter;
import com.lannonex.user.ui.decoration.core.DecorationHost;

import com.lannonex.user.ui.decoration.core.BaseDecorationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class HiltDecorationFragment<B extends ViewDataBinding> extends BaseDecorationFragment<B> implements GeneratedComponentManagerHolder
{
	
	/**
	 * Built on the first attach or getContext and kept afterwards; onAttach(Activity) compares its
	 * activity with the one being attached.
	 */
	public ContextWrapper baseContext;
	
	/**
	 * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach context; when
	 * false, a detached fragment's getContext returns null.
	 */
	public boolean contextFixApplied;
	
	public volatile FragmentComponentManager componentManager;
	
	public final Object componentLock = new Object();
	
	public boolean injected = false;
	
	@Override
	@NotNull
	public ItemAdapter getDataList()
	{
		// Returns the adapter from the base class, so the data list and the adapter are the same
		// object.
		return getAdapter();
	}

	@Override
	public Context getContext()
	{
		// A null host context with the flag false gives null, so no wrapper is built around a
		// missing context.
		if (super.getContext() == null && !contextFixApplied)
		{
			return null;
		}
		initializeComponentContext();
		return baseContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@CallSuper
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		initializeComponentContext();
		// Injection comes after the wrapper is built, because inject reaches the component through
		// componentManager.
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive a context wrapper tied to this fragment rather than the raw host
		// inflater context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}
	
	@Override
	public final Object generatedComponent() 
	{
	    return this.componentManager().generatedComponent();
	}
	
	@Override
	public final FragmentComponentManager componentManager() 
	{
	    // The volatile field plus a second check under componentLock create at most one manager
	    // even if threads race on first access.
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
	
	@CallSuper
	@MainThread
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper wrapper = this.baseContext;
		// Fails if the fragment is attached again to a different activity, since the cached
		// wrapper would still resolve to the old one.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}
	
	public final void initializeComponentContext() 
	{
	    if (this.baseContext == null) 
	    {
	        this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	        // Both values are set together and only once; later attaches reuse them.
	        this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	}
	
	public void inject() 
	{
	    if (!this.injected) 
	    {
	        // Set before the call, so the Activity and Context onAttach overloads inject only
	        // once; the unchecked cast needs this object to be a DecorationHost.
	        this.injected = true;
	        ((DecorationEntryPoint)this.generatedComponent()).inject(((DecorationHost) UnsafeCasts.unsafeCast(this)));
	    }
	}
	
}
