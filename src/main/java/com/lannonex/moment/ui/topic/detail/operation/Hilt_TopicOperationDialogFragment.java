/*
 * Base bottom-sheet dialog fragment that fills in TopicOperationDialogFragment's dependencies from
 * a Hilt fragment component when it attaches. Either onAttach variant first builds contextWrapper
 * around the host context, then calls injectFragment. That method gets the component through
 * componentManager and passes the concrete fragment to the TopicOperationDialogFragmentInjector
 * entry point. The manager is created once, under componentLock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so callers and inflated views see the fragment
 * component rather than the bare host context.
 */
package com.lannonex.moment.ui.topic.detail.operation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TopicOperationDialogFragment<B extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read in initContext; until the first
   * attach it stays false.
   */
  public boolean hasContextFix;

  /**
   * Volatile so a thread that reads a non-null value also sees the fully built manager; it is
   * written only while holding componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * @return the component manager of this fragment, created lazily.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the first check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper is built only once, and later calls keep it. This is why onAttach(Activity)
      // checks that a second attach comes from the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment once.
   */
  public void injectFragment() {
    if (!injected) {
      // The flag is raised before the inject call, so repeated calls return at once, even if the
      // first injection threw.
      injected = true;
      ((TopicOperationDialogFragmentInjector) generatedComponent()).inject(((TopicOperationDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Returns the wrapped context, or null when detached and the fix flag is not set.
   */
  @Override
  public Context getContext() {
    // While the flag is false, a fragment with no host context reports null. Otherwise the wrapper
    // from the first attach is returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that are not bound
    // through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // If both onAttach variants run for one attach, the injected flag limits injection to the
    // first call.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by the fragment get a context wrapped around the fragment, so they can reach
    // its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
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
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails with the given message when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
