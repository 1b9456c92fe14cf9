/*
 * Lets MessageListHeaderFragment receive field injection from its fragment component. On attach it
 * builds a component-aware ContextWrapper around the host context and then injects once through
 * MessageListHeaderFragmentComponent. getContext and the layout inflater expose wrapped contexts,
 * and the default ViewModel factory is routed through Hilt. The component manager is created
 * lazily and is shared by generatedComponent and injection.
 */
package com.lannonex.message.ui.index.message;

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

public abstract class MessageListHeaderFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * This is lazily created with double-checked locking on componentLock. The volatile field lets
   * readers outside the lock see the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixed;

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

  @Override
  public Context getContext() {
    // This yields null once detached unless contextFixed is true. That flag is only set together
    // with contextWrapper, so a true value guarantees a wrapper to return.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models found in the Hilt view-model map are created from the graph. Anything else goes
    // to the default factory passed as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The value is read from the context present at the first attach. Later attaches keep it,
      // because contextWrapper is already set.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members only once, on the first attach.
  public void injectIfNeeded() {
    if (!injected) {
      // Marking the fragment as injected before calling inject keeps a second attach from
      // injecting again.
      injected = true;
      ((MessageListHeaderFragmentComponent) this.generatedComponent()).inject((MessageListHeaderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a component-aware context wrapper so that inflated views can
    // reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
    ContextWrapper wrapper = contextWrapper;
    // This fails if an earlier wrapper exists for a different activity, because the fragment's
    // wrapper and injected members are tied to the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If the Context overload already ran for this attach, the wrapper and injection steps here
    // are skipped by their guards.
    initContextWrapper();
    injectIfNeeded();
  }
}
