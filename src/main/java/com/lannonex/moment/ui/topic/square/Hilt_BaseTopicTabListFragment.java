/*
 * Adds Hilt field injection to a data-binding fragment. On attach, initContextWrapper() wraps the
 * host context once in a component-aware ContextWrapper. inject() then fetches the fragment
 * component through the lazily created FragmentComponentManager and passes this fragment to
 * BaseTopicTabListFragmentInjector. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so code that uses them can reach the fragment's component. ViewModels from the default
 * factory go through Hilt's fragment factory.
 */
package com.lannonex.moment.ui.topic.square;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseTopicTabListFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, on the first attach or on the first getContext() call after attach, and
   * then returned by getContext().
   */
  public ContextWrapper componentContext;

  /**
   * Records whether the get-context fix is disabled for the host context; getContext() reads it
   * when the fragment has no context.
   */
  public boolean contextFixApplied;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the inject() calls from both onAttach overloads inject only once.
   */
  public boolean injected = false;

  public Hilt_BaseTopicTabListFragment() {
    super();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public Context getContext() {
    // Not attached yet: no context unless the get-context fix is turned off
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context at the moment the wrapper is made; since the block runs
      // only while componentContext is null, the flag keeps that value afterwards.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseTopicTabListFragmentInjector) generatedComponent()).injectBaseTopicTabListFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // In AndroidX, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
    // activity, so injection usually happens there first and the inject() below returns at once.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater on every call, so views inflated by this fragment see a context tied to
    // the fragment's component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with the given message when a wrapper already exists for a different activity, for
    // example when a fragment kept across an activity recreation is attached to the new one.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
