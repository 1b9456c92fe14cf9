/*
 * Base dialog fragment that injects VoteDetailsDialogFragment through Hilt and makes its context
 * and inflater carry the fragment component. Both onAttach overloads build the context wrapper
 * once and then call inject, which casts the component from componentManager to
 * VoteDetailsDialogFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and the default view-model factory is wrapped for Hilt view models.
 */
package com.lannonex.live.ui.vote.details;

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

public abstract class Hilt_VoteDetailsDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final 	Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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

  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while there is no host context, unless contextFixed was set at initialization
    // because the get-context fix flag reported disabled; in that case the wrapper built earlier
    // keeps being returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to a different activity, because the existing wrapper and the
    // injected members were built for the first one.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Runs only while no wrapper exists, so later attaches keep the first wrapper and flag
      // value.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads reach this method, and the flag keeps member injection to a single
    // run.
    if (!injected) {
      injected = true;
      ((VoteDetailsDialogFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<VoteDetailsDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment so that inflated views can reach the
    // fragment component.
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
