/*
 * Connects the follow-list fragment to Hilt. On attach it wraps the fragment's context in a
 * component-aware wrapper and then injects dependencies once, through the
 * FollowListFragmentInjector entry point. getContext and the layout inflater both hand out wrapped
 * contexts, so lookups resolve against this fragment's component.
 */
package com.lannonex.moment.ui.index.follow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lannonex.moment.ui.list.MomentListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import moment.follow.di.FollowListFragmentInjector;

public abstract class MomentFollowFragmentBase extends MomentListFragment {

    /**
     * Context wrapper for the component, created on first attach.
     */
    public ContextWrapper componentContext2;

    /**
     * Result of the FragmentGetContextFix check for the attached context.
     */
    public boolean contextFixed2;

    /**
     * Builds the wrapper and reads the flag only while the wrapper is null, so the first attach
     * wins and later attaches keep that wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext2 == null) {
            componentContext2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component context wrapper.
     */
    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag read at attach was true; in that case
        // it returns the wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixed2) {
            return null;
        }
        ensureComponentContext();
        return componentContext2;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is wrapped as well, so views inflated here see the same component as
        // getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public boolean injected6 = false;

    /**
     * Injects this fragment's dependencies once.
     */
    @Override
    public void inject() {
        // The flag is set before injecting, so the second onAttach overload in one attach does not
        // inject twice.
        if (!injected6) {
            injected6 = true;
            ((FollowListFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFragment((MomentFollowListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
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
        ContextWrapper wrapper = componentContext2;
        // A wrapper kept from an earlier attach must resolve to this same activity; reusing the
        // instance in another activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
