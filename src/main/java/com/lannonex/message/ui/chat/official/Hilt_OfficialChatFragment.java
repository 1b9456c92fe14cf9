/*
 * Connects the official chat fragment to Hilt injection. Either onAttach overload builds a context
 * wrapper around the host context once, then injects the fragment through the
 * FragmentComponentManager's component, at most once per instance. getContext and the layout
 * inflater both hand out wrapped contexts, so lookups and inflated views carry this fragment's
 * component. The Activity overload also checks that a fragment that already holds a wrapper is
 * being attached to the same activity again.
 */
package com.lannonex.message.ui.chat.official;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.message.ui.chat.base.BaseChatFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfficialChatFragment<B extends ViewDataBinding> extends BaseChatFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * Host context wrapped to carry this fragment's component. It is built on the first
     * initializeComponentContext call and kept, not rebuilt, on later attaches.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after super.getContext() has become null.
     */
    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
     * Creates a new component manager. Subclasses may override this to change the component returned.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, and later calls reuse both.
        // This is why onAttach(Activity) compares the wrapper's activity with the new one.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((OfficialChatFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<OfficialChatFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the base context is null and the fix is on. Before any attach the flag
        // is still false, so an early call also gets null rather than building a wrapper around a
        // null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set by the time
        // initializeComponentContext reads it, and injection follows once the wrapper exists.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated for this fragment can reach
        // its component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // Passes if no wrapper exists yet or if the wrapper's activity is this one. For example, a
        // fragment first attached to activity A and then handed activity B fails here with an
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null ||  dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
