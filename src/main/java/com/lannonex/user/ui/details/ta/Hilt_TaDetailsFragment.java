/*
 * Makes the details fragment injectable with Hilt. On the first attach it wraps the host context,
 * lazily builds a FragmentComponentManager, and asks that manager's component, cast to
 * TaDetailsFragment_GeneratedInjector, to inject the concrete TaDetailsFragment. The wrapped
 * context is then what getContext returns and what layout inflation uses. The default ViewModel
 * factory is routed through Hilt. Injection needs onAttach to have run first, and the
 * wrappedContext and injected guards keep repeated attaches from doing the work twice.
 */
package com.lannonex.user.ui.details.ta;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.user.ui.details.core.BaseDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TaDetailsFragment<B extends ViewDataBinding> extends BaseDetailsFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeContext first runs; after that it is kept for the fragment's
     * life, and onAttach relies on that null to tell a first attach from a re-attach.
     */
    public ContextWrapper wrappedContext;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reports for the base
     * context; while it is false, getContext returns null for a fragment with no base context.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile, so a manager assigned inside the lock is seen by threads that pass the unlocked
     * null check in componentManager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set before the injection call so a later attach, or the second onAttach overload, does not
     * inject the same fragment again.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * @return The component managing injection of Hilt objects.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to create a user-defined component
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @SuppressWarnings("RestrictTo")
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is accepted only to the same activity the wrapper was built from; otherwise
        // checkState throws, rather than letting the fragment keep a context and objects tied to
        // the old activity.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }

    public final void initializeContext() {
        if (wrappedContext == null) {
            // super.getContext is used because this class overrides getContext to return the
            // wrapper itself.
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Whichever onAttach overload runs first does the injection; the other finds injected already
     * true and returns.
     */
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((TaDetailsFragment_GeneratedInjector) generatedComponent()).injectTaDetailsFragment(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // With no base context, null comes back unless the flag is true, in which case the wrapper
        // built earlier is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeContext();
        return wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's Hilt component through their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed as the fallback, so Hilt's factory handles view
        // models whose keys it knows and hands the rest to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
