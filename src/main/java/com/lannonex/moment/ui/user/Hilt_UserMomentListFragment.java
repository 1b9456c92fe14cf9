/*
 * Base for a moment-list fragment that adds Hilt injection to BaseMomentListFragment. On attach,
 * injectIfNeeded wraps the host context once and records the context-fix flag. inject then casts
 * the lazily created component to UserMomentListFragment_GeneratedInjector and injects the
 * concrete UserMomentListFragment a single time. getContext, the layout inflater and the default
 * ViewModel factory are all routed through Hilt, so views and view models created here resolve
 * from the fragment component.
 */
package com.lannonex.moment.ui.user;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMomentListFragment<B extends ViewDataBinding> extends BaseMomentListFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean contextFixed;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path; the re-check under componentLock keeps two threads
        // from creating separate managers.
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

    private void injectIfNeeded() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and contextFixed are
            // computed once per fragment instance.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Marking first makes inject idempotent even though both onAttach overloads call it.
            injected = true;
            ((UserMomentListFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.<UserMomentListFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextFixed false, the method returns null rather than handing
        // out the wrapper after detach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context wrapped with this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
                this));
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
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper points at.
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
