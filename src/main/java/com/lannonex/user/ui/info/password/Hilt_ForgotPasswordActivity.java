/*
 * Gives a data-binding activity base a lazily built Hilt activity component and injects
 * ForgotPasswordActivity's fields once the activity's context becomes available. The constructor
 * registers a listener that calls injectIfNeeded, which casts the component to
 * ForgotPasswordActivityInjector and injects once under a flag. getDefaultViewModelProviderFactory
 * wraps the default factory with Hilt's activity factory. The component manager is created on
 * first use under componentManagerLock.
 */
package com.lannonex.user.ui.info.password;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ForgotPasswordActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so the event is not missed.
        registerOnContextAvailableListener();
    }

    public final void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the check inside the lock
        // stops a second creation.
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
     * Creates a new component manager {@link ActivityComponentManager} for
     * use in {@link #componentManager()}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Left overridable; the listener's call is virtual, so in a subclass that overrides this, the
     * override runs instead.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so any repeated or reentrant call does nothing, even if
            // injection then throws.
            injected = true;
            ((ForgotPasswordActivityInjector) generatedComponent()).injectForgotPasswordActivity((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested without an explicit factory are
        // created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
