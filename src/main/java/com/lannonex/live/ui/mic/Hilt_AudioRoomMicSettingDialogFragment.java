/*
 * Injects AudioRoomMicSettingDialogFragment's dependencies from a per-fragment component and hands
 * out a wrapped context. Attaching builds the context wrapper first and then injects once.
 * getContext, the layout inflater and the default view-model factory all go through that wrapper
 * or component, so they rely on attach having run.
 */
package com.lannonex.live.ui.mic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.SimpleBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AudioRoomMicSettingDialogFragment<B extends ViewDataBinding> extends SimpleBindingDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built lazily by componentManager(); volatile so the double-checked lock publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextFixed;

    /**
     * Guards injection so it runs at most once, even though both onAttach overloads call
     * injectIfNeeded.
     */
    public boolean injected = false;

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
     * Creates the wrapper and reads the flag only on the first call; later attaches reuse that
     * wrapper, which onAttach(Activity) checks against.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does not inject a
            // second time.
            injected = true;
            ((AudioRoomMicSettingDialogFragmentInjector) generatedComponent())
                    .injectAudioRoomMicSettingDialogFragment((AudioRoomMicSettingDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once the fragment's own context is null, null is returned unless the flag read in
        // injectContext is true; in that case the earlier wrapper is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater together with this fragment so views inflated through it can reach
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; attaching later to a different
        // activity fails, because the wrapper belongs to the old one.
        dagger.hilt.internal.Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectContext();
        injectIfNeeded();
    }
}
