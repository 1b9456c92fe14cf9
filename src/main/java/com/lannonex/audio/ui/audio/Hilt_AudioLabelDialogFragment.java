/*
 * Base for AudioLabelDialogFragment, a binding dialog fragment, that injects its fields on attach
 * and hands out a Context and a LayoutInflater wrapped around this fragment. Each onAttach
 * overload calls initializeContext to build the wrapper once, then calls inject. inject casts the
 * lazily built fragment component to AudioLabelDialogFragmentEntryPoint and runs it at most once.
 * getDefaultViewModelProviderFactory sends this dialog's ViewModel creation through Hilt's
 * fragment factory.
 */
package com.lannonex.audio.ui.audio;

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

public abstract class Hilt_AudioLabelDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager first reads it outside the lock, so another thread's write
     * must be visible once the field is set.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;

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

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both reads use super.getContext() because this class's getContext calls back into
            // initializeContext and would recurse.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Set before the injection call, so a later onAttach, or the other overload during the
        // same attach, skips it.
        if (!injected) {
            injected = true;
            ((AudioLabelDialogFragmentEntryPoint) generatedComponent())
                    .inject(UnsafeCasts.<AudioLabelDialogFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Throws when the wrapper from an earlier attach belongs to a different activity; the
        // first attach always passes because the wrapper is still null.
        Preconditions
                .checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach or after detach, this returns null unless the flag is set; with
        // the flag set, it returns the wrapper from the last attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
