/*
 * Prepares a details child fragment for Hilt by wrapping its context, creating its component
 * lazily and injecting its members a single time. Either attach callback first ensures the wrapper
 * exists, then calls injectIfNecessary, which reaches the component through componentManager() and
 * injects this fragment as a UserIndexGiftListFragment. getContext, onGetLayoutInflater and the
 * default view-model factory all pass through the same wrapper or Hilt factories, so inflated
 * views and view models use Hilt-aware sources.
 */
package com.lannonex.user.ui.details.panel.gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.user.ui.details.core.BaseDetailsChildFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GiftDetailsHiltFragment<B extends ViewDataBinding> extends BaseDetailsChildFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContext and kept after detach, so repeated calls return the same wrapper
     * object.
     */
    public ContextWrapper contextWrapper;
    /**
     * Assigned alongside the wrapper from the library flag check; when true, getContext still
     * returns the wrapper once the base context is null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the locked lazy creation in componentManager publishes the finished manager
     * safely to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // With no base context and the flag false, as before attach or after detach, null is
        // returned rather than an outdated wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models found in HiltViewModelMap and delegates the rest to
        // the base factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment component manager, creating it lazily under a lock.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check makes later calls cheap; the re-check inside the lock keeps racing
        // threads from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the fragment component manager. Subclasses may override this.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls ensureContext and
            // would loop.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist first; repeated attaches reach injectIfNecessary, which does
        // nothing after the first run.
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a wrapped context that can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the fragment's members only once.
    public void injectIfNecessary() {
        // Marked injected before the injector runs, so the other attach overload or a nested call
        // does not inject twice.
        if (!injected) {
            injected = true;
            // Needs the component to implement UserIndexGiftListFragmentInjector and this object
            // to be a UserIndexGiftListFragment, or a ClassCastException follows.
            UserIndexGiftListFragmentInjector injector = ((UserIndexGiftListFragmentInjector) generatedComponent());
            injector.injectUserIndexGiftListFragment((UserIndexGiftListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes with a null wrapper; attaching again to a different activity than
        // the one the wrapper leads to throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

    /**
     * False for a fresh instance, set once by injectIfNecessary and never cleared.
     */
    public boolean injected = false;
}
