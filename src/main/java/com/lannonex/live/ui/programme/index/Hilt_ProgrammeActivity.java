/*
 * Gives the programme screen's activity its dependencies from the activity-level Hilt component.
 * The constructor registers a listener, and when the context becomes available it calls inject.
 * inject asks generatedComponent for the component, which componentManager builds lazily and only
 * once, then passes this activity through the entry point's inject method. The default view model
 * factory is wrapped too, so view models can come from the same graph.
 */
package com.lannonex.live.ui.programme.index;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProgrammeActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set once injection has run, so it happens only once.
  public boolean injected = false;

  public Hilt_ProgrammeActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener is registered in the constructor so it is in place before the activity's context
   * becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, the read skips the lock, and the
    // second null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.lannonex.live.ui.programme.index.ProgrammeActivityEntryPoint) generatedComponent())
      .injectProgrammeActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the component does not supply fall back to the superclass factory passed in
    // here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
