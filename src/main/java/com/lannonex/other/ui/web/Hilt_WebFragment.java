/*
 * Lets WebFragment receive its members from Hilt's fragment component. On attach the fragment
 * builds a context wrapper around its host context, then inject() casts the lazily built component
 * to WebFragmentInjector and injects the fragment once. getContext() and the layout inflater both
 * hand out wrapped contexts, so callers and inflated views see the component context instead of
 * the raw host one. Both onAttach overloads run the same initialize-then-inject sequence.
 */
package com.lannonex.other.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
    implements GeneratedComponentManagerHolder {
  // Component reference kept here so it doesn't need to be created each time
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;
  public boolean contextFixEnabled;

  public boolean injected = false;

  // Initialized the component context if needed.
  public final void initializeComponentContext() {
    // The wrapper is built only once; later calls keep the first one, which the check in
    // onAttach(Activity) relies on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, and unless contextFixEnabled is set this returns
    // null rather than building a wrapper around no context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Wraps the context first so getContext() returns the wrapper from here on; inject() then runs
    // at most once because of the injected flag.
    initializeComponentContext();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped with this fragment's component context.
   */
  @SuppressWarnings("deprecation")
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment get a context tied to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, /* fragment=*/ this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second onAttach does not inject twice.
      injected = true;
      ((WebFragmentInjector) this.generatedComponent())
          .inject((WebFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws if a wrapper already exists for a different activity, which happens when the same
    // fragment instance is attached again to a new host.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }
}
