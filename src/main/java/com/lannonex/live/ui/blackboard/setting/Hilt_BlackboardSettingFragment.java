/*
 * Base for BlackboardSettingFragment that injects its fields from a fragment component the first
 * time it attaches. ensureContext wraps the host context a single time, and inject then asks the
 * lazily created component manager for the component and calls BlackboardSettingEntryPoint on it.
 * That wrapper is what getContext returns, layout inflation uses a similar wrapper, and view
 * models come from a factory that combines the component with the default one.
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

public abstract class Hilt_BlackboardSettingFragment<B extends ViewDataBinding> extends BlackboardSettingChildFragment<B> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFix;

  /**
   * The volatile field and the lock in componentManager keep it to one manager per fragment, even
   * when calls arrive concurrently.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject, so the entry point runs once per instance even though both onAttach overloads
   * call inject.
   */
  public boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Returns null while detached unless contextFix, which ensureContext sets from a library flag,
    // is true; in that case the earlier wrapper is returned.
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
    // Views inflated for this fragment get a context wrapped around the fragment, just as
    // getContext does.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((BlackboardSettingEntryPoint) generatedComponent()).inject((BlackboardSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    // A first attach passes because no wrapper exists yet; attaching again to a different activity
    // throws here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
