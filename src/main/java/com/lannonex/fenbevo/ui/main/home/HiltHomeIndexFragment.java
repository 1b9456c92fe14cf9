/*
 * Base for HomeIndexFragment that connects it to Hilt's fragment component. On attach, by either
 * overload, the host context is wrapped once and inject runs. inject lazily builds the
 * FragmentComponentManager, casts the component to HomeIndexFragmentInjector and injects
 * HomeIndexFragment. getContext and onGetLayoutInflater expose the wrapped context, and the
 * default ViewModel factory is decorated so Hilt view models can be created.
 */
package com.lannonex.fenbevo.ui.main.home;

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

public abstract class HiltHomeIndexFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that, under the double-checked locking in componentManager(), other threads see a
   * fully built manager once it is assigned.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Made on the first onAttach or getContext call and reused from then on. onAttach(Activity) uses
   * it to reject attachment to a second, different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Flipped to true before the component call, so both onAttach overloads together cause a single
   * injection.
   */
  public boolean injected = false;

  /**
   * Set together with componentContext. getContext consults it when the fragment has no host
   * context.
   */
  public boolean contextFixEnabled;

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

  @Override
  public Context getContext() {
    // If there is no host context and the flag is false, null is returned rather than wrapping a
    // null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built only while the field is null, so later calls keep the first wrapper and its tie to
      // this fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeIndexFragmentInjector) generatedComponent()).injectHomeIndexFragment(UnsafeCasts.<HomeIndexFragment>unsafeCast(this));
    }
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is recreated around a wrapped context, so views inflated here can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
    ContextWrapper wrappedActivity = componentContext;
    // Any existing wrapper must lead back to the same activity; a different activity makes the
    // state check throw with the message shown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
