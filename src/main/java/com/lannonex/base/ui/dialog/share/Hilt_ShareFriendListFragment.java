/*
 * Gives a data-binding fragment the same Hilt wiring as the share dialog's base. On attach, it
 * wraps the host context once and then injects ShareFriendListFragment's members through
 * ShareFriendListFragmentEntryPoint, taken from a lazily built FragmentComponentManager.
 * getContext, onGetLayoutInflater and the ViewModel factory all return Hilt-aware versions. The
 * wrapper, the manager and the injected flag are per-instance state that both onAttach overloads
 * share.
 */
package com.lannonex.base.ui.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareFriendListFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
    implements
        GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /**
   * The volatile field plus a second null check under the lock ensure that only one manager is
   * ever stored, even if threads race.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
  
  /**
   * The body runs only while no wrapper exists, so the first attach fixes both the wrapper and the
   * flag for this instance.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Members are injected only once per fragment instance.
  public void injectIfNeeded() {
    // Marking injected before calling inject keeps members from being injected twice if attach
    // runs again.
    if (!injected) {
      injected = true;
      ((ShareFriendListFragmentEntryPoint) generatedComponent()).inject((ShareFriendListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public Context getContext() {
    // Until ensureContext has run, the flag is false, so a fragment without a host context returns
    // null instead of building a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped for this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if this fragment was already wrapped around a different activity, since the earlier
    // wrapper would point at the wrong host.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
