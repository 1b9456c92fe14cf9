/*
 * Base dialog fragment that connects a data-binding dialog to Hilt. On attach it wraps the host
 * context and then injects the subclass once through the fragment component. The component manager
 * is built lazily under a lock and backs generatedComponent(), which inject() casts to the edit
 * dialog's entry point. getContext(), the layout inflater and the default view-model factory all
 * pass through Hilt wrappers, so views and view models made by the fragment resolve against the
 * same graph. Both onAttach overloads call initializeContext() before inject().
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

public abstract class Hilt_MessageBoardEditDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Wrapped context that getContext() returns. It is null until initializeContext() runs and is
   * never replaced after that, because that method only fills it while it is null.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() still returns the wrapper after super.getContext() has become null.
   * When false, it returns null in that case.
   */
  public boolean contextFixNeeded;

  /**
   * Declared volatile so that the double-checked lock in componentManager() publishes a fully
   * built manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Limits injection to once, even though both onAttach overloads call inject().
   */
  public boolean injected = false;

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock after the first call, and the inner
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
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
      // The flag is read from the same host context at the same moment the wrapper is built, so
      // the two stay consistent.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the entry-point call, so if injection throws, later calls will not retry it.
      injected = true;
      ((MessageBoardEditDialogFragmentEntryPoint) generatedComponent()).injectEditDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With contextFixNeeded false this returns
    // null, as a plain fragment would; otherwise execution falls through and returns the existing
    // wrapper.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so that Hilt builds the view models it has bound and every other
    // class falls back to the default factory.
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
    // The inflater is rebuilt over a Hilt context wrapper so that views inflated by this fragment
    // can be injected from the fragment's component.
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
    // Rejects attaching to a second, different activity. If a wrapper already exists, its activity
    // must be the same object as the new one; otherwise checkState throws IllegalStateException
    // with this message.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
