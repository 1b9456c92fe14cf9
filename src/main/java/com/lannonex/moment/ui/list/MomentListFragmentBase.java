/*
 * Gives the moment list fragment its Hilt support: a lazily built FragmentComponentManager, a
 * component-aware context wrapper, one-time injection through MomentListFragmentInjector, and a
 * default factory able to build Hilt view models. On attach the wrapper is made first. Then inject
 * calls generatedComponent, which creates the manager on its first call.
 */
package com.lannonex.moment.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.moment.ui.base.BaseMomentListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * 动态列表
 */
public abstract class MomentListFragmentBase<B extends ViewDataBinding> extends BaseMomentListFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /** Retrieves the component manager of this instance, creating it on first use. */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the component manager. Subclasses can override to provide a custom component manager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Lazily created component manager, guarded by {@link #componentManagerLock}.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Context wrapper for the component, created on first attach.
     */
    public ContextWrapper componentContext;

    /**
     * Result of the FragmentGetContextFix check for the attached context.
     */
    public boolean contextFixed;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is only created once a base context exists. getContext returns early
            // while detached, and both onAttach overloads call this after super.onAttach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component context wrapper.
     */
    @Override
    public Context getContext() {
        // After detach this yields null, unless the flag from attach was true; then the first
        // attach's wrapper is returned unchanged.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public boolean injected = false;

    /**
     * Injects this fragment's dependencies once.
     */
    public void inject() {
        if (!injected) {
            // The flag is flipped before injecting, so whichever onAttach overload runs second
            // does nothing.
            injected = true;
            ((MomentListFragmentInjector) generatedComponent()).inject((MomentListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Goes through componentManager(), so the first call also creates the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper must resolve to the activity now attaching; a fragment carried over
        // into a new activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models registered in Hilt's map are built with
        // injection and other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
