/*
 * Base bottom-sheet dialog that supplies Hilt dependencies to UserOperationDialog when it
 * attaches. Both onAttach overloads first build a context wrapper tied to this fragment, then call
 * inject(). inject() builds a FragmentComponentManager on first use and hands the dialog to the
 * UserOperationDialogInjector entry point. getContext() and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views go through this fragment, and the default ViewModel
 * factory is wrapped for Hilt view models.
 */
package com.lannonex.user.ui.info.operation;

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

public abstract class Hilt_UserOperationDialog<B extends ViewDataBinding>
        extends BaseBindingBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder{
    /**
     * Built once by initContext from the base context seen at the first attach and kept
     * afterwards; onAttach(Activity) checks that any later attach is to the same activity.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; getContext() consults it only
     * when the base context is null.
     */
    public boolean contextFixEnabled;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values
        // unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((UserOperationDialogInjector) generatedComponent()).inject((UserOperationDialog) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock, so concurrent callers share a single
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless contextFixEnabled is set, the method
        // then returns null. Otherwise it falls through and returns the wrapper, building it first
        // if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the fragment outlives its activity and is attached to a new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is set up before inject(), so the context is in place when injection runs.
        initContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, but without the check that a repeated attach uses
        // the same activity.
        initContext();
        inject();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the base inflater's context so views inflated by this dialog resolve through this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState),
                this));
    }
}
