package com.lannonex.user.ui.login.pwd;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LoginPwdActivity: creates its activity component on first use and injects its members
 * once, when a context first becomes available.
 */
public abstract class Hilt_LoginPwdActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that skips the lock still sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginPwdActivity() {
    super();
    registerContextListener();
  }

  public final void registerContextListener() {
    // Fires from the base onCreate, so fields are injected before any code after super.onCreate
    // uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lock: one manager per activity, and the lock is only taken until it exists.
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
   * Creates a new component manager of type {@link ActivityComponentManager}.
   *
   * <p>Subclasses can override this method to return a new instance of an
   * {@link ActivityComponentManager} that inherits from {@link ActivityComponentManager} if they
   * need to override the default behavior.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** 注入 */
  public void inject() {
    if (!injected) {
      // Set before injecting so a second call does nothing; if injection throws, it is not
      // retried.
      injected = true;
      ((LoginPwdActivity_GeneratedInjector) generatedComponent()).injectLoginPwdActivity(UnsafeCasts.<LoginPwdActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered with Hilt come from the component; any other falls back to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
