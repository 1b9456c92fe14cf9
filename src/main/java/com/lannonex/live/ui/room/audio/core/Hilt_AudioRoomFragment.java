/*
 * Supplies dependency injection for the audio room fragment. On attach it wraps the host context
 * with this fragment, then casts the fragment component to AudioRoomFragmentEntryPoint and injects
 * the concrete subclass. The component manager is created lazily under a lock and shared by
 * generatedComponent, inject and the view model factory. getContext returns the wrapper and builds
 * it on first use through the private initContext.
 */
package com.lannonex.live.ui.room.audio.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.live.ui.room.base.core.BaseRoomFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioRoomFragment<B extends ViewDataBinding> extends BaseRoomFragment<B>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper baseContext;

  public boolean disableGetContextFix;

  /**
   * Set before injecting, so repeated onAttach calls, or calls after a failed injection, never
   * inject twice.
   */
  public boolean injected = false;

  private void initContext() {
    if (baseContext == null) {
      // Built once; later attaches keep this wrapper, which is how onAttach(Activity) catches a
      // switch to another activity.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Saved so that getContext can choose between null and the kept wrapper once the fragment is
      // detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while detached only when the fix is disabled, and then it returns the wrapper from
    // the earlier attach.
    initContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment component; any others use the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run initContext then inject; the null check and the flag turn the
    // second call in one attach into a no-op.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from super with this fragment, so inflated views see a context tied to
    // this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: at most one manager is built even if several threads get here together.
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

  public void inject() {
    // The unchecked cast of this holds only when the instance is an AudioRoomFragment.
    if (!injected) {
      injected = true;
      ((AudioRoomFragmentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach or on a reattach to the same activity; any other activity throws
    // IllegalStateException.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }
}
