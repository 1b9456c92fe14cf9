/*
 * Hooks a dialog fragment into Hilt. It lazily builds one FragmentComponentManager, injects
 * PlayOnlyLoadingDialogFragment once through PlayOnlyLoadingDialogFragmentEntryPoint, and swaps
 * the host context for a wrapper tied to this fragment. The attach callbacks set the order: they
 * create the context wrapper first and then run injection. getContext, the layout inflater and the
 * default ViewModel factory all go through the same manager and wrapper.
 */
package com.lannonex.audio.ui.player.playonly;

import playonly.di.PlayOnlyLoadingDialogFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayOnlyLoadingDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager() sees a fully built manager that another
     * thread assigned under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer test skips the lock once the field is set, and the
        // inner test stops two racing threads from each creating a manager.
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
     * componentManager() calls this only while the field is still null, so an override is used
     * once for each published manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before the entry point call, so the two onAttach overloads and any
        // repeat attach inject only once per instance.
        if (!injected) {
            injected = true;
            ((PlayOnlyLoadingDialogFragmentEntryPoint) generatedComponent()).injectPlayOnlyLoadingDialogFragment((PlayOnlyLoadingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The Hilt wrapper around the Context of this fragment's host.
     */
    public ContextWrapper componentContext;

    // Read from FragmentGetContextFix when the wrapper is created.
    public boolean hasHiltContext;

    @CallSuper
    @MainThread
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach passes only if the existing wrapper resolves to this same activity.
        // Attaching to a different activity fails the check with the given message.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Creates the wrapper before injection. Both steps are guarded, so running them again from
        // the other onAttach overload does nothing.
        injectContext();
        inject();
    }

    @CallSuper
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    /**
     * Creates the context wrapper once and reads the get-context flag along with it.
     */
    public final void injectContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both values,
        // even if super.getContext() has changed since.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Whenever a context is returned, it is the wrapper rather than the raw host context, so
     * lookups through it reach this fragment's component.
     */
    @Override
    public Context getContext() {
        // Returns null like the base class does, unless hasHiltContext is set
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    /**
     * Wraps the context of the base inflater so that views inflated here resolve against this
     * fragment. Unlike getContext, this makes a new wrapper on every call.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Passes the base default factory to DefaultViewModelFactories.getFragmentFactory, which
     * returns the factory used for this fragment's ViewModels.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
