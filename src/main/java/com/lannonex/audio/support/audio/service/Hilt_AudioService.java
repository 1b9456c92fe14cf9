package com.lannonex.audio.support.audio.service;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioService extends MediaBrowserServiceCompat implements GeneratedComponentHolder {
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking. The volatile field and the lock make sure only one manager is
        // created, even when threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes injection run at most once per instance, however often inject() is
        // reached.
        if (!injected) {
            injected = true;
            ((AudioServiceEntryPoint) generatedComponent()).inject(UnsafeCasts.<AudioService>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate, so the repository field is already set when the
        // base setup runs.
        inject();
        super.onCreate();
    }
}
