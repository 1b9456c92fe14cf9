/*
 * Lets the application build its object graph on demand and inject itself once. componentManager
 * supplies the component and generatedComponent hands it out. onCreate then injects App before the
 * superclass onCreate runs.
 */
package com.lannonex.fenbevo;

import androidx.annotation.CallSuper;

import com.lannonex.base.core.component.AppApplication;

import app.di2.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.SingletonCImpl;

/**
 * Base for App. It holds the application's singleton component (SingletonCImpl), built on first
 * use from the application context, and injects App before its onCreate work runs.
 */
public abstract class Hilt_App extends AppApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component with this application as the context for
   * ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return SingletonCImpl.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so that App's injected fields are set before AppApplication's onCreate
    // runs, and before any code a subclass runs after super.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns any further call into a no-op, so App is injected at most once.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
