/*
 * Injects the gift panel fragment through a component it does not own: injectIfNeeded casts this
 * object to GeneratedComponentManagerHolder, fetches its component and injects
 * RoomGiftPanelFragment via GiftPanelEntryPoint. A context wrapper built on first use replaces the
 * host context in getContext. The injected3 flag stops a second injection when both onAttach
 * overloads or any other caller reach injectIfNeeded. Inflaters are wrapped so they carry this
 * fragment.
 */
package com.lannonex.live.ui.room.base.give_gift.panel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lannonex.base.ui.give_gift.panel.gift.GiftPanelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base with no component of its own. It injects through the component reached via dagger.hilt.internal.UnsafeCasts.unsafeCast(this),
 * which is cast to dagger.hilt.internal.GeneratedComponentManagerHolder.
 */
public abstract class Hilt_RoomGiftPanelFragment extends GiftPanelFragment {

  public ContextWrapper contextWrapper3;

  /**
   * Set together with contextWrapper3 from FragmentGetContextFix; while it is false, getContext
   * returns null once the host context is gone.
   */
  public boolean fragmentGetContextFixed;

  public boolean injected3 = false;

  private void injectContext() {
    if (contextWrapper3 == null) {
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    injectContext();
    return contextWrapper3;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context must belong to the activity this fragment is attached to.
    ContextWrapper contextWrapper = this.contextWrapper3;
    // Passes on the first attach; throws IllegalStateException if the existing wrapper's activity
    // is not this one.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectIfNeeded();
  }

  /**
   * Overrides the base method; the flag is flipped before injecting, so any call during or after
   * injection is a no-op.
   */
  @Override
  public void injectIfNeeded() {
    if (!injected3) {
      injected3 = true;
      ((GiftPanelEntryPoint) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRoomGiftPanelFragment((RoomGiftPanelFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so the views it inflates get a context tied to this fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
