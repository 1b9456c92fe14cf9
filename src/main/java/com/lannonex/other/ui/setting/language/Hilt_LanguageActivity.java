package com.lannonex.other.ui.setting.language;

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
 * Base for LanguageActivity: holds the component manager and injects fields once, when the
 * activity first has a context.
 */
public abstract class Hilt_LanguageActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements
    GeneratedComponentHolder {
  // Generated component holder.
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LanguageActivity() {
    registerInjectionListener();
  }

  public final void registerInjectionListener() {
    // Injection waits for the context-available callback because the component cannot be built
    // from the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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

  /**
   * Returns an instance of the component holder. This method is thread safe.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking; the field must stay volatile or another thread could see a partly
    // built manager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);

  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated context callback cannot inject twice.
      injected = true;
      ((LanguageActivityInjector) generatedComponent()).inject(UnsafeCasts.<LanguageActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }
}
