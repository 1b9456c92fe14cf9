/*
 * Gives a data-binding fragment base a Hilt fragment component and injects the fields of
 * UserBackPackFragment when the fragment attaches. Both onAttach overloads wrap the host context
 * once and then call injectIfNeeded, whose flag stops injection from running twice on one
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views resolve against the component. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's fragment factory. The component manager is built on first use by double-checked
 * locking on componentManagerLock.
 */
package com.lannonex.user.ui.info.pack.list;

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

public abstract class HiltUserBackPackFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so that the unlocked read in componentManager() sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once from super.getContext() and kept afterwards, so later attach calls reuse the
     * first wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the flag read from the host context; getContext checks it to decide whether to return
     * null while the fragment has no host context.
     */
    public boolean contextFixApplied;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // The null check makes wrapping happen only once, so repeated attach calls keep the first
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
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

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null as an unattached fragment
        // would, instead of the wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a reentrant call during injection is a no-op; if
            // injection throws, the flag is still true and later calls do not retry.
            injected = true;
            ((UserBackPackFragmentInjector) generatedComponent()).injectUserBackPackFragment((UserBackPackFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment see the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // This passes on the first attach, when no wrapper exists yet, or when reattaching to the
        // same activity; a different activity fails with the message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        // Mirrors the Context overload, so whichever lifecycle path runs, the wrapper exists and
        // injection happens once.
        initializeComponentContext();
        injectIfNeeded();
    }
}
