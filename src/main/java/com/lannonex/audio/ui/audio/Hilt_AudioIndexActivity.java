/*
 * Base for AudioIndexActivity that injects its fields when a Context becomes available. The
 * constructor registers a listener whose callback calls inject. inject casts the lazily created
 * activity component to AudioIndexActivityEntryPoint and runs it at most once, guarded by the
 * injected flag. getDefaultViewModelProviderFactory wraps the default factory so that view models
 * are created through Hilt.
 */
package com.lannonex.audio.ui.audio;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioIndexActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking in componentManager: the first null check runs
     * without the lock, and only the thread holding the lock builds the manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AudioIndexActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        injectListener();
    }

    public final void injectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        if (!injected) {
            injected = true;
            ((AudioIndexActivityEntryPoint) generatedComponent())
                    .inject(UnsafeCasts.<AudioIndexActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
