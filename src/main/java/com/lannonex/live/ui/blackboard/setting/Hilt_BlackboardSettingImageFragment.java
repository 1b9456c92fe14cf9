/*
 * Base for BlackboardSettingImageFragment that injects its fields from a fragment component. Both
 * onAttach overloads call ensureContext and then inject, and a null check and a flag ensure that
 * the wrapper is built once and injection happens once. inject reaches
 * BlackboardSettingImageEntryPoint through generatedComponent, which uses the manager that
 * componentManager creates on first use. getContext, layout inflation and the view model factory
 * all hand out objects tied to this fragment's component.
 */
package com.lannonex.live.ui.blackboard.setting;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlackboardSettingImageFragment<B extends ViewDataBinding> extends BlackboardSettingChildFragment<B> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFix;

  /**
   * Published through volatile after creation under componentLock, so each thread sees either null
   * or a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true before the entry point runs, so an exception during injection also leaves it
   * true and no second attempt is made.
   */
  public boolean injectionDone = false;

  @Override
  public Context getContext() {
    // A null base context yields null unless contextFix is true; contextFix is assigned only
    // inside ensureContext, together with the wrapper that is then returned.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Without the lock, two threads could both see null and create separate managers, each with
    // its own component.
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

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both the wrapper and contextFix are computed once, from the context present at the first
      // attach.
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((BlackboardSettingImageEntryPoint) generatedComponent()).inject((BlackboardSettingImageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    // Throws when a fragment that was already attached comes back under another activity; a first
    // attach skips the comparison because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
