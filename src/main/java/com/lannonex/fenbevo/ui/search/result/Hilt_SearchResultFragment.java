/*
 * Wires the search result fragment into a Hilt fragment component. The first attach wraps the host
 * context in a component-aware ContextWrapper; then inject() passes the fragment to
 * SearchResultFragment_GeneratedInjector, using a FragmentComponentManager built lazily under a
 * lock. getContext() and the layout inflater expose wrapped contexts, so views and lookups from
 * this fragment reach its component. The default ViewModel factory is wrapped for Hilt-bound
 * ViewModels.
 */
package com.lannonex.fenbevo.ui.search.result;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() cannot see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Null until the first attach, then fixed. onAttach(Activity) compares its activity with this
   * wrapper's activity.
   */
  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Set before calling the injector, so the second onAttach overload the framework may call does
   * not inject again.
   */
  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Detached with the fix enabled: returns null, as a plain fragment would. With the fix
    // disabled, the old wrapper is handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  public final void initializeComponentContext() {
    // The wrapper and the flag are computed together, only once, from the context present at first
    // attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchResultFragment_GeneratedInjector) generatedComponent()).injectSearchResultFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a retained fragment attaches to a new activity, since componentContext still
    // wraps the earlier one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from the superclass is rewrapped so views it inflates can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
