/*
 * Connects the recommend-list fragment to Hilt. Both onAttach overloads first create a context
 * wrapper tied to this fragment's component, then run inject. inject casts the fragment's
 * component to RecommendListFragmentInjector and fills fields only once per instance. getContext
 * and the inflater return wrapped contexts, so later lookups use the same component.
 */
package com.lannonex.moment.ui.index.recommend;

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

public abstract class MomentRecommendFragmentBase extends MomentListFragment {

    /**
     * Context wrapper for the component, created on first attach.
     */
    public ContextWrapper componentContext3;

    /**
     * Result of the FragmentGetContextFix check for the attached context.
     */
    public boolean contextFixed3;

    /**
     * The wrapper and the flag are set together, only on the first call that finds no wrapper, and
     * are never recomputed.
     */
    public final void ensureComponentContext() {
        if (componentContext3 == null) {
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed3 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component context wrapper.
     */
    @Override
    public Context getContext() {
        // With no base context, this returns null unless the flag stored at attach is true; if it
        // is true, the old wrapper is returned instead.
        if (super.getContext() == null && !contextFixed3) {
            return null;
        }
        ensureComponentContext();
        return componentContext3;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is made around the base inflater's context each time, bound to the same
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public boolean injected7 = false;

    /**
     * Injects this fragment's dependencies once.
     */
    @Override
    public void inject() {
        // This guard makes repeated onAttach calls harmless, because the field is flipped before
        // the injector runs.
        if (!injected7) {
            injected7 = true;
            ((RecommendListFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((MomentRecommendListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        ContextWrapper wrapper = componentContext3;
        // The check passes on the first attach, because the wrapper is still null there.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
