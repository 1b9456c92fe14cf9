/*
 * Lets WebActivity receive its members from Hilt's activity component. The constructor registers a
 * context listener, and when a context arrives inject() fetches the component through a lazily
 * built ActivityComponentManager, casts it to WebActivityInjector and injects this activity once.
 * The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.lannonex.other.ui.web;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Component reference kept here so it doesn't need to be created each time
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WebActivity() {
    super();
    _initHiltInternal();
  }

  // Injects once a context becomes available to the activity.
  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets threads skip the lock once the manager
    // exists, and the second null check inside the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so any later call to inject() does nothing.
      injected = true;
      ((WebActivityInjector) generatedComponent())
          .inject((WebActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the activity's own default factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
