/*
 * Attaches a Hilt fragment component to a data-binding fragment. componentManager() builds the
 * component lazily, the context and layout inflater handed out are wrapped around it, and attach
 * triggers one-time member injection. On either onAttach overload the wrapped context is built
 * before injection through MomentIndexFragmentEntryPoint, and onAttach(Activity) also checks that
 * the host activity has not changed.
 */
package com.lannonex.moment.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MomentIndexBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Assigned at most once under componentManagerLock; volatile so the first, unlocked null check
     * sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injecting, so later calls skip injection even if the first attempt
     * threw.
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

    public ContextWrapper componentContext;

    /**
     * Taken from the base context together with componentContext; when false, a null framework
     * context makes getContext return null instead of the wrapper.
     */
    public boolean disableGetContextFix;

    // Before attach there is no context, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // After detach with the fix disabled, this returns the wrapper kept from the earlier
        // attach, since initComponentContext never rebuilds it.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory with the superclass factory as fallback, so keys in
        // Hilt's ViewModel key set are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to the entry point installed in the fragment component and casts this
     * base to MomentIndexFragment unchecked, so the running object must be that subclass.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MomentIndexFragmentEntryPoint) generatedComponent()).injectMomentIndexFragment(UnsafeCasts.<MomentIndexFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses the inflater's context rather than componentContext, so inflated views resolve
        // through the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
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
        // Passes on first attach, when no wrapper exists, or when the wrapper's activity equals
        // the new one; otherwise checkState throws with the message below.
        boolean fragmentContextInvalidated = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                fragmentContextInvalidated,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

}
