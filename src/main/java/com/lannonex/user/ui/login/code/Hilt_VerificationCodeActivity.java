/*
 * Adds Hilt member injection to VerificationCodeActivity on top of BaseBindingActivity. The
 * constructor registers a context-available listener that calls inject(). inject() lazily creates
 * an ActivityComponentManager, casts its component to VerificationCodeActivityEntryPoint and
 * injects this instance a single time.
 */
package com.lannonex.user.ui.login.code;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerificationCodeActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is volatile so the double-checked read in that
   * method sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the first inject() call. Later calls, from a repeated context callback, then do
   * nothing.
   */
  public boolean injected = false;

  public Hilt_VerificationCodeActivity() {
    super();
    // The listener fires as the activity's context becomes available during creation. Injected
    // fields are ready before subclass code that runs after super.onCreate.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking means only one manager is ever created, even if two threads ask at
    // once.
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

  public void inject() {
    // The flag prevents double injection. The unchecked cast relies on the runtime class being
    // VerificationCodeActivity.
    if (!injected) {
      injected = true;
      ((VerificationCodeActivityEntryPoint) generatedComponent()).injectVerificationCodeActivity(UnsafeCasts.<VerificationCodeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt construct ViewModels registered with it, and delegates other ViewModel classes to
    // the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
