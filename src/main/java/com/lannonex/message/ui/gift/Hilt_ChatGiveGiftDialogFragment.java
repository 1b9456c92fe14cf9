package com.lannonex.message.ui.gift;

import androidx.databinding.ViewDataBinding;

/**
 * Base for ChatGiveGiftDialogFragment that injects its fields from the fragment component when it
 * attaches.
 */
public abstract class Hilt_ChatGiveGiftDialogFragment<B extends ViewDataBinding>
    extends com.lannonex.base.ui.give_gift.BaseGiveGiftDialogFragment<B>
    implements dagger.hilt.internal.GeneratedComponentHolder {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public android.content.Context getContext() {
    // Before attach, super.getContext() is null. Unless the fix flag is disabled, return null
    // rather than wrap a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managing Hilt Components for this object
   */
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock keeps creation to one.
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
   * The wrapper is built only once per instance. The fix flag is read from the same base context
   * at that time.
   */
  public final void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Both onAttach overloads call this, and the flag keeps injection to a single run.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ChatGiveGiftDialogFragment_GeneratedInjector) generatedComponent())
          .injectChatGiveGiftDialogFragment(
              (ChatGiveGiftDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    injectOnce();
  }

  /**
   * The inflater's context is wrapped so that views inflated here can reach this fragment's
   * component.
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
    // Fails fast if the fragment is reattached to an activity other than the one its existing
    // wrapper holds.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectContextIfNeeded();
    injectOnce();
  }
}
