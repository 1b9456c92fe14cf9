/*
 * Base class for MomentDetailsCommentFragment that connects it to Hilt. Both onAttach overloads
 * first build the component context wrapper through initializeContext, then inject through
 * injectFragment, which lazily creates the FragmentComponentManager and calls
 * MomentDetailsCommentFragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and views made from this fragment can reach its component. The default
 * ViewModel factory is wrapped so Hilt-bound view models can be created for this fragment.
 */
package com.lannonex.moment.ui.details.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.comment.CommentFragment;
import com.lannonex.base.ui.comment.CommentViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MomentDetailsCommentFragment<VM extends CommentViewModel> extends CommentFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built on first attach and kept afterwards; onAttach(Activity)
   * also uses it to detect a different host activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix at first attach; when true, getContext returns the wrapper
   * even while the fragment has no real context.
   */
  public boolean fragmentContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MomentDetailsCommentFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check inside componentLock stops two racing threads from each building a manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeContext() {
    // Runs only once, so a later attach keeps the first wrapper; this is why onAttach(Activity)
    // checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Wrapping the inflater's context lets views inflated by this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  public void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps a second call, in the same attach or a
    // later one, from injecting again.
    if (!injected) {
      injected = true;
      ((MomentDetailsCommentFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<MomentDetailsCommentFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when the fragment is attached to a different activity than the one its wrapper was
    // built for, since the wrapper and injected members still belong to the first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With no framework context and the flag unset, null is returned rather than the wrapper,
    // matching the plain fragment behaviour before attach or after detach.
    if (super.getContext() == null && !fragmentContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
