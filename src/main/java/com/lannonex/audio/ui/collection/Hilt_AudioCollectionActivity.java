/*
 * Injects AudioCollectionActivity's dependencies as soon as the activity has a context. The
 * constructor registers a context-available listener whose callback calls inject. inject asks
 * generatedComponent for the activity component, which comes from one lazily built
 * ActivityComponentManager, casts it to AudioCollectionActivityInjector and passes this activity.
 * The default ViewModel factory is wrapped with this activity, so view model creation draws on the
 * same component as field injection.
 */
package com.lannonex.audio.ui.collection;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioCollectionActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager written inside the lock is seen fully built by threads that read
     * it without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AudioCollectionActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips synchronization once the manager is
        // set, and the locked recheck stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the ActivityComponentManager. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeated or re-entrant call returns at once and the
            // fields are never injected a second time.
            injected = true;
            ((AudioCollectionActivityInjector) generatedComponent()).inject((AudioCollectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
