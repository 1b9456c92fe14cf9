/*
 * Adds Hilt injection and Hilt ViewModel creation to a binding activity base. The constructor
 * registers a listener, so injection runs when the activity's context becomes available. Injection
 * asks the lazily created activity component manager for the component and injects through
 * ContactsActivity_GeneratedInjector.
 */
package com.lannonex.message.ui.index.contacts;

import androidx.databinding.ViewDataBinding;

public abstract class Hilt_ContactsActivity<B extends ViewDataBinding>
    extends com.lannonex.base.core.component.BaseBindingActivity<B>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ContactsActivity() {
    // Registered in the constructor, so the listener is in place before the activity dispatches
    // context availability.
    registerInjectListener();
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(android.content.Context context) {
            inject();
          }
        });
  }

  /**
   * @return The component managing Hilt Components for this object
   */
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The second check under the lock stops two threads from each building a manager; the volatile
    // field makes the finished manager visible to all threads.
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
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager
      createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set first, so a second context-available event leaves the fields as they are.
      injected = true;
      ((ContactsActivity_GeneratedInjector) generatedComponent())
          .injectContactsActivity((ContactsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory builds the models it knows and delegates the others to the base
    // class factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
