/*
 * Gives a data-binding fragment its Hilt fragment component, wraps its context and layout inflater
 * around that component, and injects its members on attach. Each onAttach overload builds the
 * wrapped context first and then injects once through MomentDetailsLikeFragmentEntryPoint. That
 * injection reaches the component, which componentManager() creates lazily. The wrapped contexts
 * from getContext and onGetLayoutInflater let views reach the component, and the default ViewModel
 * factory goes through Hilt.
 */
package com.lannonex.moment.ui.details.like;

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

public abstract class MomentDetailsLikeBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking in componentManager() assigns this at most once; volatile lets the
     * unlocked null check see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so repeated attaches inject only once; if that call throws,
     * the flag still stays set.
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
     * Copied from the base context when the wrapper is built; while false, getContext returns null
     * whenever the framework context is null.
     */
    public boolean disableGetContextFix;

    // Before attach there is no context, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Needs the framework context, which is why both onAttach overloads call this only
            // after super.onAttach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The entry point is installed in the fragment component, so the component can be cast to it;
     * unsafeCast assumes this object is a MomentDetailsLikeFragment.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MomentDetailsLikeFragmentEntryPoint) generatedComponent()).injectMomentDetailsLikeFragment(UnsafeCasts.<MomentDetailsLikeFragment>unsafeCast(this));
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
        // Wraps the inflater's own context, not componentContext, so views inflated here still
        // reach the fragment component.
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
        // True on first attach, or when the activity behind the existing wrapper is the one passed
        // in; a different activity fails the check.
        boolean fragmentContextInvalidated = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                fragmentContextInvalidated,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

}
