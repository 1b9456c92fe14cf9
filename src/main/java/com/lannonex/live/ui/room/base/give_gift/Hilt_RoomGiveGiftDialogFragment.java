/*
 * Hooks the gift dialog fragment into Hilt: on attach it wraps the host context once and asks a
 * lazily built component to inject the concrete RoomGiveGiftDialogFragment through
 * RoomGiveGiftDialogEntryPoint. Both onAttach overloads share the wrapper and the injected flag,
 * so injection runs at most once per instance. Layout inflation and the default ViewModel factory
 * are also routed through Hilt, so inflated views and Hilt ViewModels can reach this fragment's
 * component.
 */
package com.lannonex.live.ui.room.base.give_gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.give_gift.BaseGiveGiftDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RoomGiveGiftDialogFragment<B extends ViewDataBinding> extends BaseGiveGiftDialogFragment<B>
  implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported when the wrapper was
   * made; getContext reads it once the host context is gone.
   */
  public boolean fragmentGetContextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the outer check skips the lock once the field is
    // set, and the inner check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void injectContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only if the fragment is detached and the flag is false; with the flag true, the
    // flag and the wrapper were set together, so a detached fragment keeps returning its earlier
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    injectContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context must belong to the activity this fragment is attached to.
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes because no wrapper exists yet; a later attach to a different
    // activity throws IllegalStateException with this message.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  /**
   * The flag is set before the inject call, so the second onAttach overload, or any later call,
   * does nothing.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((RoomGiveGiftDialogEntryPoint) generatedComponent()).injectRoomGiveGiftDialogFragment((RoomGiveGiftDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context bound to this fragment, which Hilt views
    // use to reach its component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Hilt's factory builds the ViewModels in its key set and passes every other request to the
   * original default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
