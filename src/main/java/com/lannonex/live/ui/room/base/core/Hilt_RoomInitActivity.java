/*
 * Injects RoomInitActivity through Hilt. The constructor registers a context-available listener
 * that calls inject() once the activity has a context, and inject() casts the lazily created
 * component to the entry point. The component manager is created at most once under a lock, and
 * the default view model factory is replaced by Hilt's.
 */
package com.lannonex.live.ui.room.base.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.transparent.TransparentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomInitActivity extends TransparentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomInitActivity() {
    super();
    // Registering the listener in the constructor makes injection run as soon as a context is
    // available, without subclasses calling inject() themselves.
    registerContextListener();

  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
          // The double check inside the lock keeps two threads from building separate managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager ({@link ActivityComponentManager}).
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The injected flag stops a repeated listener callback or a manual call from injecting twice.
    if (!injected) {
      injected = true;
      ((RoomInitActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.<RoomInitActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
