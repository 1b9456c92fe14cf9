package com.lannonex.user.ui.details;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextaware.OnContextAvailableListener;

import userdetails.UserDetailsActivityEntryPoint;

/**
 * Base class for {@link UserDetailsActivity} that injects its members once a context is available.
 */
public abstract class Hilt_UserDetailsActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements GeneratedComponentHolder {

    /**
     * Set once under componentManagerLock. Being volatile lets the unlocked read in
     * componentManager() see a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Tracks whether members have been injected.
    public boolean injected = false;

    public Hilt_UserDetailsActivity() {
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
        // Double-checked locking. The first check avoids locking after setup, and the second
        // prevents a second manager when two threads race.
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
     * Guarded by the injected flag, so repeated context callbacks inject only once. Setting the
     * flag first means a throwing injection is not attempted again.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((UserDetailsActivityEntryPoint) generatedComponent()).injectActivity(UnsafeCasts.<UserDetailsActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt view models get their dependencies. Any view
        // model outside the Hilt map falls back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
