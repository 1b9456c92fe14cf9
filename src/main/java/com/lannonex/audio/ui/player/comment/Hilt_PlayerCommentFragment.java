/*
 * Adds dependency injection to PlayerCommentFragment on top of CommentFragment. On attach, the
 * host context is wrapped once in a ContextWrapper tied to this fragment, and then inject runs.
 * inject lazily creates a single FragmentComponentManager, casts its component to
 * PlayerCommentFragmentInjector and fills the fragment's fields once. getContext and
 * onGetLayoutInflater both hand out contexts wrapped with this fragment. The default ViewModel
 * factory is wrapped through the same fragment.
 */
package com.lannonex.audio.ui.player.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.comment.CommentFragment;
import com.lannonex.base.ui.comment.CommentViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerCommentFragment<VM extends CommentViewModel> extends CommentFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeContext first runs, and getContext only lets that happen once a
     * base context exists; after that it is reused and never replaced.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix reading taken when the wrapper was built; true lets
     * getContext keep returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: skip the lock once set, and recheck under it so racing callers
        // share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the FragmentComponentManager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // The body runs only once, so the wrapper and flag come from the first base context seen
        // and later attaches keep them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set first, so the second onAttach overload or any repeated call skips injection.
            injected = true;
            ((PlayerCommentFragmentInjector) generatedComponent()).inject((PlayerCommentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapped one is only handed out when the flag allows it.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // Reached only with a live base context or a flag set earlier; on first use this builds
        // the wrapper.
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() returns the host context that
        // initializeContext wraps; inject then runs with the wrapper already in place.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is rewrapped, so views inflated for this fragment get a context
        // carrying this fragment instead of the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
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
        // Once a wrapper exists, a later attach must be to the same activity found behind it; a
        // different host makes checkState throw, because the wrapper and injected fields would
        // still belong to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
