/*
 * Base class that connects the vote setting dialog to Hilt. When attached, it builds a context
 * wrapper around the host context and then injects the subclass's members once through the
 * fragment component. The component manager is created lazily and used by generatedComponent() and
 * inject(). getContext() and onGetLayoutInflater() expose wrapped contexts linked to that
 * component. Each onAttach overload calls super first, because the wrapper is built from
 * super.getContext().
 */
package com.lannonex.live.ui.vote.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoteSettingDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Set at most once by componentManager(). It is volatile so that a thread skipping the lock
     * still sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked true before the injector is called, so any later call to inject() does nothing.
     */
    public boolean injected = false;
    /**
     * Stores the result of isFragmentGetContextFixDisabled from the first wrapper build.
     * getContext() relies on it when the base context is gone.
     */
    public boolean fragmentGetContextFix;
    public ContextWrapper contextWrapper;

    public Hilt_VoteSettingDialogFragment() {
    }

    /**
     * Despite its name, this does not inject. On the first call it builds the wrapper and reads
     * the flag, and afterwards it returns without changing either.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the flag is set. With the flag set, the
        // earlier wrapper is handed back.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered ViewModels come from the fragment's component. Every other class uses
        // the default factory given as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If a wrapper already exists, its activity must be the one being attached. A fragment
        // reused under a new activity trips the state check.
        if (currentContextWrapper != null && FragmentComponentManager.findActivity(currentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordered after super.onAttach so the base context is available to the wrapper. If both
        // overloads run for one attach, the injected flag prevents a second injection.
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rewraps the superclass's inflater so views inflated for this dialog get a context bound
        // to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the field is null. The recheck inside ensures that only
            // one manager is ever stored.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called once, from componentManager() under the lock. A subclass may override it to supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the fragment's members only once
    public void inject() {
        if (!this.injected) {
            // The casts require the component to implement the entry-point interface and this
            // object to be a VoteSettingDialogFragment.
            this.injected = true;
            ((VoteSettingFragmentInjector) generatedComponent()).injectVoteSettingDialogFragment((VoteSettingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
