/*
 * Connects a bottom-sheet dialog fragment to Hilt's per-fragment component. On attach, it wraps
 * the host context once and then injects ShareDialogFragment's members through
 * ShareDialogFragmentEntryPoint, which it gets from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return the wrapped context, so lookups and inflated views
 * resolve through the fragment component. The ViewModel factory is routed through Hilt's fragment
 * factory. The wrapper, the manager and the injected flag are per-instance state that both attach
 * paths share.
 */
package com.lannonex.base.ui.dialog.share;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareDialogFragment<B extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<B>
        implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check inside the lock stops two threads from each creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The body runs only while contextWrapper is null, so the wrapper and the flag are fixed at
     * the first attach and reused on later calls.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Members are injected only once per fragment instance.
    public void injectIfNeeded() {
        // The flag is set before inject runs, so a nested call made during injection does not
        // inject a second time.
        if (!injected) {
            injected = true;
            ((ShareDialogFragmentEntryPoint) generatedComponent()).inject((ShareDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public Context getContext() {
        // Before the first attach, contextFixEnabled is still false, so a fragment with no host
        // context gets null here. Otherwise the wrapper is built on demand and returned in place
        // of the raw context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    /**
     * Wraps the default factory, so ViewModels registered with Hilt are created with their
     * injected dependencies.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment resolve through the
        // fragment component rather than the bare activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A non-null wrapper means an earlier attach already happened. That attach must have
        // wrapped this same activity, or checkState throws with the message below.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
