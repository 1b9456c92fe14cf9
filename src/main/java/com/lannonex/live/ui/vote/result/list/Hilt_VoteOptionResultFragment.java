/*
 * Base class that connects the vote option result fragment to Hilt. Attaching builds a context
 * wrapper from the host context and then performs member injection once through the fragment
 * component. The component manager is created lazily and is reached through generatedComponent().
 * getContext() and onGetLayoutInflater() return wrapped contexts that lead to that component. Each
 * onAttach overload calls super before anything else, because the wrapper depends on
 * super.getContext().
 */
package com.lannonex.live.ui.vote.result.list;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoteOptionResultFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Filled once by componentManager(). Being volatile lets the unlocked null check see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled, captured once alongside the wrapper. It decides
     * what getContext() returns when no base context exists.
     */
    public boolean fragmentGetContextFix;
    /**
     * Flipped before injection starts, so repeated attaches or nested calls do not inject twice.
     */
    public boolean injected = false;

    public Hilt_VoteOptionResultFragment() {
    }

    /**
     * Despite its name, this never injects. It creates the wrapper and reads the flag the first
     * time only, and later calls keep that first wrapper.
     */
    private void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach, null comes back unless the flag is set. With the flag
        // set, the previously built wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels listed in Hilt's key set are created through the fragment's component. Any
        // other class goes to the default factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // An existing wrapper must point at the activity now being attached. A fragment that
        // outlives its activity and is attached to a new one fails the state check.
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
        // The wrapper is built after super.onAttach has set the base context. If both overloads
        // run for one attach, the injected flag keeps injection to one call.
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The superclass's inflater is rewrapped so views inflated here see a context bound to
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first callers contend for the lock, and the inner
            // check lets exactly one of them create the manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Invoked once, from componentManager() under the lock. It is overridable, so a subclass can
     * return a different manager.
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
            // The casts assume the component implements the entry-point interface and that this
            // object is a VoteOptionResultFragment.
            this.injected = true;
            ((VoteOptionResultFragmentInjector) generatedComponent()).injectVoteOptionResultFragment((VoteOptionResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
