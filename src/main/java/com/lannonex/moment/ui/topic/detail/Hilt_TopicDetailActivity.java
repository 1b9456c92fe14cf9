/*
 * Base activity that fills in TopicDetailActivity's dependencies from a Hilt activity component as
 * soon as the activity has a context. The constructor registers a context-available listener that
 * calls injectActivity. That method gets the component through componentManager and passes the
 * concrete activity to the TopicDetailActivityInjector entry point. The manager is built at most
 * once, under componentLock. The default view-model factory is also routed through Hilt, so view
 * models bound for this activity can get injected arguments.
 */
package com.lannonex.moment.ui.topic.detail;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicDetailActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that reads a non-null value also sees the fully built manager; it is
   * written only while holding componentLock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the activity has been injected.
  public boolean injected = false;

  public Hilt_TopicDetailActivity() {
    super();
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * @return The component manager of this activity, created lazily.
   */
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the first check and taking the lock; without it two managers could exist.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Injects the activity once, when its context becomes available.
   */
  public void injectActivity() {
    if (!injected) {
      // The flag is raised before the inject call, so repeated calls return at once, even if the
      // first injection threw.
      injected = true;
      ((TopicDetailActivityInjector) generatedComponent()).inject(((TopicDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that are not bound
    // through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
