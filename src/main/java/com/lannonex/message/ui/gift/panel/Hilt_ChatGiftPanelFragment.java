package com.lannonex.message.ui.gift.panel;

import com.lannonex.base.ui.give_gift.panel.gift.GiftPanelFragment;

/**
 * Adds fragment-component injection on attach on top of GiftPanelFragment.
 */
public abstract class Hilt_ChatGiftPanelFragment extends GiftPanelFragment {
  public boolean injected5 = false;

  /**
   * Creates the wrapper once and reads the fix flag together with it, so getContext sees both set.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * injected5 limits this to one run across both onAttach overloads. The cast throws
   * ClassCastException unless this object implements GeneratedComponentHolder.
   */
  @Override
  public void injectIfNeeded() {
    if (!injected5) {
      injected5 = true;
      ((ChatGiftPanelFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatGiftPanelFragment(((ChatGiftPanelFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public android.content.Context getContext() {
    // Before attach, null is returned unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    return
        android.view.LayoutInflater.from(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
  }

  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    final android.content.ContextWrapper wrapper = componentContext;
    // Fails if the fragment is reattached to a different activity than the one its existing
    // wrapper holds.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    injectIfNeeded();
  }

}
