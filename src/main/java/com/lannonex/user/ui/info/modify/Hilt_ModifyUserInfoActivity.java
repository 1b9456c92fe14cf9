package com.lannonex.user.ui.info.modify;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import contextaware.OnContextAvailableListener;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ModifyUserInfoActivity. It owns the activity's Hilt component and fills the activity's
 * injected members once a context exists.
 */
public abstract class Hilt_ModifyUserInfoActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public Hilt_ModifyUserInfoActivity() {
        // The listener is registered in the constructor so it is in place before
        // ComponentActivity.onCreate dispatches the context. Fields are then injected before
        // subclass onCreate code reads them.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation with the volatile field and the lock gives each activity at most
        // one component manager.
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
        // The flag makes repeated calls a no-op, so members are injected at most once.
        if (!injected) {
            injected = true;
            ((ModifyUserInfoActivityInjector) generatedComponent()).inject((ModifyUserInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models receive their dependencies; other view
        // models go to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
