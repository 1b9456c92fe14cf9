/*
 * Base activity that injects RoomSettingBackgroundActivity through Hilt. Construction registers a
 * listener that calls inject once the activity has a context. inject looks up the activity
 * component through the lazily built componentManager, casts it to
 * RoomSettingBackgroundActivityInjector and injects this instance.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory, so
 * view models requested here can receive dependencies.
 */
package com.lannonex.live.ui.setting;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

public abstract class Hilt_RoomSettingBackgroundActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, under
    // componentLock, keeps concurrent callers from creating two managers. The field is volatile so
    // the published manager is fully visible.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public Hilt_RoomSettingBackgroundActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injects this activity once its context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Setting the flag before injecting means any repeat call returns at once, so members are
    // filled only a single time.
    if (!injected) {
      injected = true;
      ((RoomSettingBackgroundActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<RoomSettingBackgroundActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
