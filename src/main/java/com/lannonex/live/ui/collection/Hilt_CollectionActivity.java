/*
 * Wires CollectionActivity into Hilt. The constructor registers a context-available listener that
 * calls inject. inject fetches the activity component through a lazily created
 * ActivityComponentManager and hands this activity to CollectionEntryPoint. The manager is built
 * once under a lock. The default view-model factory is wrapped so that Hilt-registered view models
 * can be resolved.
 */
package com.lannonex.live.ui.collection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectionActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that member injection runs at most once per activity instance, even if the
     * listener fires again.
     */
    public boolean injected = false;

    public Hilt_CollectionActivity() {
        // Register the OnContextAvailableListener.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    /** Returns the generated {@link ActivityComponentManager}. */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // null check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** This simply constructs and returns the new {@link ActivityComponentManager}. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call, so a reentrant call to inject during injection
            // returns without injecting a second time.
            injected = true;
            ((CollectionEntryPoint) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    /** Returns the default view model factory wrapped by Hilt. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns the generated component used by Hilt. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
