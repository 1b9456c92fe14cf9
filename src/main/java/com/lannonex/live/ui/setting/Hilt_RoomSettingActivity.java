/*
 * Base activity that gives RoomSettingActivity its Hilt dependencies. The constructor registers a
 * context listener, and that listener calls inject once a context exists. inject casts the
 * activity component from componentManager to RoomSettingActivityInjector and passes this activity
 * to it. The same lazily created manager also serves generatedComponent, and the default
 * view-model factory is wrapped so that Hilt view models can be built for this activity.
 */
package com.lannonex.live.ui.setting;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

public abstract class Hilt_RoomSettingActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a finished manager,
    // and the second check inside the lock stops two racing threads from each creating one.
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

  public Hilt_RoomSettingActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    // Injects this activity once its context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag limits member injection to one run, even if the context listener fires more than
    // once.
    if (!injected) {
      injected = true;
      ((RoomSettingActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<RoomSettingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
