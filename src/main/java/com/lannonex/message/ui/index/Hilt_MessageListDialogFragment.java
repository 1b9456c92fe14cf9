package com.lannonex.message.ui.index;

import androidx.databinding.ViewDataBinding;

import fragment.hilt.base.MessageListFragmentEntryPoint;

/**
 * Base for MessageListDialogFragment. It is injected through the shared
 * MessageListFragmentEntryPoint, not a class-specific injector.
 */
public abstract class Hilt_MessageListDialogFragment<B extends ViewDataBinding>
    extends com.lannonex.base.core.component.BaseBindingDialogFragment<B>
    implements dagger.hilt.internal.GeneratedComponentHolder {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * @return The component managing Hilt Components for this object
   */
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so that only one manager is ever created and
    // published.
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
  public dagger.hilt.android.internal.managers.FragmentComponentManager
      createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Runs at most once, even though both onAttach overloads call it.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((MessageListFragmentEntryPoint) generatedComponent())
          .inject((MessageListDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public android.content.ContextWrapper componentContext;

  /**
   * Stays false until ensureContext runs, so getContext before attach returns null.
   */
  public boolean disableGetContextFix;

  /**
   * Builds the wrapper only on the first call, and later calls keep it.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Wraps the default factory so that injected view models resolve through this fragment's
   * component.
   */
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  /**
   * Wraps the inflater's context so that inflated views can reach this fragment's component.
   */
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    return
        android.view.LayoutInflater.from(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    final android.content.ContextWrapper wrapper = componentContext;
    // Rejects reattachment to an activity other than the one the existing wrapper holds.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    injectOnce();
  }
}
