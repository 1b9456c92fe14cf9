/*
 * Adds Hilt injection to a dialog fragment built on BaseBindingDialogFragment; inject passes this
 * object on as a RegionSelectorDialogFragment. Each onAttach overload wraps the host context, then
 * injects through the fragment component, cast to RegionSelectorDialogFragmentEntryPoint.
 * getContext returns that wrapper instead of the plain host context, and onGetLayoutInflater wraps
 * the inflater's context the same way. The component manager is created lazily under a lock and
 * then kept.
 */
package com.lannonex.other.ui.region;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegionSelectorDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Host context as wrapped by FragmentComponentManager. It stays null until initializeContext
   * first runs and is never replaced after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built. When true, getContext skips the null
   * return and hands out the wrapper even after the host context is gone.
   */
  public boolean disableContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run the injection at most once for each instance.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Once the field is set, this check skips the lock. The second null check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public final void initializeContext() {
    // Only the first call builds the wrapper, so later attaches keep the original one. The
    // activity check in onAttach(Activity) compares against it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RegionSelectorDialogFragmentEntryPoint) generatedComponent()).injectRegionSelectorDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no host context. With the fix enabled, it then reports null like a
    // plain fragment instead of returning the old wrapper.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // A retained fragment would be attached again to another activity, which is not allowed.
  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when the wrapper is still null, or when the same activity
    // attaches again. Any other activity fails the check with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // The framework's onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so inject runs twice. The injected flag makes the second call do nothing.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Covers hosts that are not activities, where only this overload runs.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get a wrapped context as well, so lookups from a view reach
    // the same fragment component that getContext exposes.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
