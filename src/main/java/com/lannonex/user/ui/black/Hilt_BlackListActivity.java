package com.lannonex.user.ui.black;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BlackListActivity. It owns the activity's component manager and injects the activity's
 * fields once its context is available.
 */
public abstract class Hilt_BlackListActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the context becomes
     * available, so injection runs before subclass onCreate code reads injected fields.
     */
    public Hilt_BlackListActivity() {
        super();
        registerContextListener();
    }

    // Injects the activity as soon as its context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override 
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created, even with concurrent callers.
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

    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Injects only once even if the callback fires again. The flag is set before injecting, so
        // a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((BlackListActivityInjector) generatedComponent()).injectActivity(((BlackListActivity) UnsafeCasts.<BlackListActivity>unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models listed in the key set are built from the
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
