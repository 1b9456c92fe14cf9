/*
 * Base for the moment time-sort bottom-sheet dialog that brings Hilt injection into
 * BaseBindingBottomSheetDialogFragment. Each onAttach wraps the host context via injectIfNeeded
 * and then runs inject, which injects the concrete MomentTimeSortDialogFragment once. inject does
 * this through the lazily created component cast to
 * MomentTimeSortDialogFragment_GeneratedInjector. The context, the inflater context and the
 * default ViewModel factory are all routed through Hilt so they share that component.
 */
package com.lannonex.moment.widget.dialog.operation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MomentTimeSortDialogFragment<B extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that once componentManager publishes it, other threads see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean contextFixed;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and a second check inside the
        // lock so racing threads do not create two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the FragmentComponentManager instance. Override to return a different instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        // Only the first call creates the wrapper and records contextFixed, so getContext returns
        // the same wrapper each time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is marked before injecting so repeated attach calls do not inject again.
        if (!injected) {
            injected = true;
            ((MomentTimeSortDialogFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.<MomentTimeSortDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the base context null and contextFixed false, this returns null instead of a
        // wrapper for a detached fragment.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped with this fragment so inflated views reach the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws if the fragment was already wrapped for one activity and is now attached to
        // another.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectIfNeeded();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }
}
