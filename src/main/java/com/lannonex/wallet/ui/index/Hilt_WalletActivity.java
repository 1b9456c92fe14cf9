package com.lannonex.wallet.ui.index;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WalletActivity that wires up Hilt injection. The cast in inject() requires the concrete
 * class to be WalletActivity.
 */
public abstract class Hilt_WalletActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentHolder {
  /**
   * volatile lets the double-checked locking in componentManager() publish the manager safely
   * across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WalletActivity() {
    // Injection is registered in the constructor so it runs when the activity's context first
    // becomes available.
    initInjection();
  }

  public final void initInjection() {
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
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Later calls are no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((WalletActivity_GeneratedInjector) generatedComponent()).injectWalletActivity((WalletActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve, with super's factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
