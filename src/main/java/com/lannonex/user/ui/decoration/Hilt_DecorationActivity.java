package com.lannonex.user.ui.decoration;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextaware.OnContextAvailableListener;

/**
 * Base class for {@link DecorationActivity} that injects its members once a context is available.
 */
public abstract class Hilt_DecorationActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements GeneratedComponentHolder {

    /**
     * Written once under componentManagerLock. It is volatile so the unlocked null check in
     * componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Tracks whether members have been injected.
    public boolean injected = false;

    public Hilt_DecorationActivity() {
        super();
        // Injection runs as soon as a context becomes available.
        registerOnContextAvailableListener();
    }

    public final void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating one.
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
     * Creates the ActivityComponentManager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The injected flag makes this run at most once, even if the context listener fires again. The
     * flag is set before the call, so a failed injection is not retried.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((DecorationActivityEntryPoint) generatedComponent()).injectActivity(UnsafeCasts.<DecorationActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models in the Hilt view-model map are built with their
        // dependencies. Other view models fall through to the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
