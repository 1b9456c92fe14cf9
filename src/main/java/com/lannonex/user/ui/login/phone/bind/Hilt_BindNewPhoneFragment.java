/*
 * Adds Hilt member injection to BindNewPhoneFragment on top of BaseBindingFragment. On attach it
 * first wraps the host context in a fragment-bound ContextWrapper. It then injects fields once,
 * through a lazily built FragmentComponentManager whose component is cast to
 * BindNewPhoneFragmentEntryPoint. getContext() and the layout inflater both hand out wrapped
 * contexts, and ViewModels are created through Hilt's fragment factory.
 */
package com.lannonex.user.ui.login.phone.bind;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.lannonex.base.core.component.BaseBindingFragment;

public abstract class Hilt_BindNewPhoneFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built by the first initContextWrapper() call and never reset, so a later attach reuses it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built. Before any attach, getContext() therefore returns null
   * whenever there is no host.
   */
  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second check inside the lock means only one manager is created.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link #componentManager()}.
   *
   * <p>This method can be overridden if the base class needs to return a different component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Without a host context, returns null unless the get-context fix flag is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Once a host exists, callers get the fragment-bound wrapper rather than the raw host context.
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Read from the same host context as the wrapper. It decides whether getContext() keeps
      // returning the wrapper once super.getContext() becomes null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call this method, and the flag lets only the first call inject. The
    // cast assumes the runtime class is BindNewPhoneFragment.
    if (!injected) {
      injected = true;
      ((BindNewPhoneFragmentEntryPoint) generatedComponent()).injectBindNewPhoneFragment(UnsafeCasts.<BindNewPhoneFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection. A repeated attach changes nothing, because both steps
    // are guarded.
    initContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach passes only if the existing wrapper leads back to this same activity. The
    // wrapper and the component belong to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment on each call, so inflated views see a
    // context tied to the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's fragment-level factory for ViewModels registered with Hilt and the default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
