/*
 * Gives a data-binding bottom-sheet dialog Hilt field injection and a Hilt-aware context. On
 * attach, inject() wraps the host context once, and injectIfNecessary() then casts the fragment
 * component to RoomUserDetailsDialogGeneratedInjector and injects the concrete subclass, at most
 * once per instance. componentManager() creates the component manager lazily and shares it across
 * threads. getContext(), the layout inflater and the default ViewModel factory all hand out
 * objects tied to this fragment's component.
 */
package com.lannonex.live.ui.room.base.user;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Hilt-enabled {@link androidx.fragment.app.Fragment Fragment} with access to {@link Context}.
 */
public abstract class Hilt_RoomUserDetailsDialog<B extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first inject() and kept afterwards, so it stays bound to the first host activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context on the first inject(); it controls what getContext() returns after
   * detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never cleared, so reattaching does not repeat injection.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids taking the lock once the field is set, and the second check under
    // the lock stops two threads from each creating a manager.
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

  public final void inject() {
    // Later attaches reuse the existing wrapper, which is why onAttach(Activity) compares its
    // activity with the new one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RoomUserDetailsDialogGeneratedInjector) generatedComponent()).injectRoomUserDetailsDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With a null base context and the fix enabled, this returns null rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels come from the component; all others go to the super factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // inject runs before injectIfNecessary here and in the Activity overload; their guards make
    // the second overload's call a no-op.
    inject();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Gives inflated views a context tied to this dialog's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
    // Rejects a reattach to a different activity, since the wrapper still points at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    injectIfNecessary();
  }
}
