/*
 * Injects the activity subclass from the activity-scoped component and hands default view model
 * creation to the Hilt activity factory. Building the object registers a context-available
 * listener; when it fires, inject() obtains the component via componentManager(), which creates
 * the manager once and caches it, casts it to PrivacySecurityActivityInjector and injects this
 * instance. The injected flag keeps injection to the first call.
 */
package com.lannonex.other.ui.security;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses must be PrivacySecurityActivity instances, since inject() passes this object where a
 * PrivacySecurityActivity is expected.
 */
public abstract class Hilt_PrivacySecurityActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    public Hilt_PrivacySecurityActivity() {
        setupContextListener();
    }

    public final void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the check inside the lock
        // stops two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        if (!injected) {
            injected = true;

            ((PrivacySecurityActivityInjector) generatedComponent()).injectPrivacySecurityActivity(UnsafeCasts.unsafeCast(this));


        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models listed in the Hilt key set are built by
        // Hilt, while other view models still go to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

}
