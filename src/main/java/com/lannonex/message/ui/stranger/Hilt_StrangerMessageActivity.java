/*
 * Base activity that injects its StrangerMessageActivity subclass when the activity's context
 * becomes available. The constructor registers the callback that runs inject(). inject() casts the
 * component to StrangerMessageActivityEntryPoint and injects the activity's fields. The component
 * comes from a lazily created ActivityComponentManager, which also backs generatedComponent().
 */
package com.lannonex.message.ui.stranger;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated BaseBindingActivity to extend instead of the base class to add Hilt injection. */
public abstract class Hilt_StrangerMessageActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() gives other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_StrangerMessageActivity() {
        super();
        // Registered in the constructor so the hook is in place before the context becomes
        // available; registering later could miss the callback.
        registerInjectOnContextAvailable();
    }
  public final void registerInjectOnContextAvailable() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking builds the manager at most once per activity, and reads after the
    // first one take no lock.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The flag limits injection to once, even if the context callback fires again.
    if (!injected) {
      injected = true;
      ((StrangerMessageActivityEntryPoint) generatedComponent()).injectActivity((StrangerMessageActivity) UnsafeCasts.<StrangerMessageActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so Hilt can supply its view models and fall back to the
    // default for all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
