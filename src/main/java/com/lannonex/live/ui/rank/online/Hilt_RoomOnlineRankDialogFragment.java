/*
 * Abstract base that adds Hilt injection to a data-binding dialog fragment. The first attach wraps
 * the base context once in a ContextWrapper tied to the fragment's component. It then injects the
 * fragment once through a component manager built lazily under a lock. getContext() and
 * onGetLayoutInflater return the wrapped context, and getDefaultViewModelProviderFactory hands out
 * Hilt's factory. inject() casts this to RoomOnlineRankDialogFragment, so that class must be the
 * concrete subclass.
 */
package com.lannonex.live.ui.rank.online;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomOnlineRankDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Flipped to true before the injector runs, so a second attach skips injection.
   */
  public boolean injected = false;

  /**
   * Null until the first attach or getContext call, then reused.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the base context when componentContext is first built.
   */
  public boolean disableGetContextFix;

  private void initializeContext() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; only then is the wrapper skipped, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach; on a later one the stored wrapper must still resolve to this
    // activity, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping here lets views inflated for the dialog reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check under the lock keeps the manager single.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomOnlineRankDialogFragmentInjector) generatedComponent()).injectRoomOnlineRankDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
