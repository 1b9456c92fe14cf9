/*
 * Hooks Hilt injection into InteractiveChatActivity. The constructor registers a context listener,
 * so inject runs once a context exists. inject casts the component, obtained from a lazily created
 * ActivityComponentManager, to InteractiveChatActivityEntryPoint and injects the activity. The
 * manager is created at most once through double-checked locking on a volatile field. The default
 * ViewModel factory is replaced by one that can resolve Hilt view models.
 */
package com.lannonex.message.ui.chat.interactive;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InteractiveChatActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager sees a fully built manager
   * that another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_InteractiveChatActivity() {
    this.registerContextListener();
  }

  public final void registerContextListener() {
    // Injection runs as soon as the activity has a context.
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

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does not inject the activity a second
      // time.
      injected = true;
      ((InteractiveChatActivityEntryPoint) generatedComponent()).injectActivity(UnsafeCasts.<InteractiveChatActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models are created through the activity's
    // component and other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
