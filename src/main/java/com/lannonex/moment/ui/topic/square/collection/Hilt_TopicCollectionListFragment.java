/*
 * Adds injection for TopicCollectionListFragment on top of BaseTopicTabListFragment, with its own
 * context wrapper, fix flag and injected8 flag. Both onAttach overloads wrap the host context once
 * through initContextWrapper2() and then call inject(). inject() casts this fragment to
 * GeneratedComponentManagerHolder, gets its component and passes the fragment to
 * TopicCollectionListFragmentInjector. getContext() returns componentContext4, and
 * onGetLayoutInflater() wraps the inflater from the superclass.
 */
package com.lannonex.moment.ui.topic.square.collection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lannonex.moment.ui.topic.square.BaseTopicTabListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TopicCollectionListFragment extends BaseTopicTabListFragment {
  public ContextWrapper componentContext4;

  /**
   * Set before injecting, so a second inject() call, such as the one from the other onAttach
   * overload, does nothing.
   */
  public boolean injected8 = false;

  public boolean contextFixApplied2;

  private void initContextWrapper2() {
    if (componentContext4 == null) {
      componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null; unless contextFixApplied2 is true, null is
    // returned instead of building a wrapper.
    if (super.getContext() == null && !contextFixApplied2) {
      return null;
    }
    initContextWrapper2();
    return componentContext4;
  }

  @Override
  public void inject() {
    if (!injected8) {
      injected8 = true;
      ((TopicCollectionListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopicCollectionListFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps a fresh inflater on each call, so inflated views get a context bound to this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext4;
    // Rejects an attach to a different activity than the one componentContext4 was built for; a
    // null wrapper means this is the first attach, and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper2();
    inject();
  }
}
