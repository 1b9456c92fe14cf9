/*
 * Base dialog fragment that connects the room-setting data-binding dialog to Hilt. Attaching wraps
 * the host context first and then injects the subclass once through the fragment component. A
 * lazily locked component manager supplies generatedComponent(), which inject() casts to the
 * room-setting entry point. The context, the layout inflater and the default view-model factory
 * are all routed through Hilt wrappers, so anything the fragment creates resolves against one
 * graph.
 */
package com.lannonex.live.ui.messageboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageBoardRoomSettingDialogFragment<B extends ViewDataBinding>
    extends BaseBindingDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Context returned by getContext(). It stays null until initializeContext() runs and is kept
   * afterwards, since that method only assigns it while it is null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Controls what getContext() does once the host context is gone: true keeps returning the
   * wrapper, false returns null.
   */
  public boolean contextFixNeeded;

  /**
   * The volatile write lets other threads that pass the unlocked null check in componentManager()
   * see a completely constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures the entry point is called at most once, even though both onAttach overloads reach
   * inject().
   */
  public boolean injected = false;

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a separate manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the same host context used for the wrapper, so the flag matches the
      // wrapper it accompanies.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a failed injection is not attempted again on a later attach.
      injected = true;
      ((MessageBoardRoomSettingDialogFragmentEntryPoint) generatedComponent()).injectRoomSettingDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If contextFixNeeded is false the method
    // returns null; if it is true it returns the wrapper kept from attach.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds the view models it has bound and delegates all other classes
    // to the platform default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a Hilt wrapper lets inflated views be injected from this fragment's
    // component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists and points to a different
    // activity than the one now attaching, so a fragment is never reattached across activities.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
