package com.lannonex.live.ui.room.base.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomDetailsDialog<B extends ViewDataBinding> extends com.lannonex.base.core.component.BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
    // and the second check stops two threads from each creating a manager.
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

  /**
   * Runs once; later calls keep the first wrapper, so the activity it wraps stays fixed for this
   * instance.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting so that a repeated onAttach never injects twice.
      injected = true;
      ((RoomDetailsDialogInjector) generatedComponent()).injectRoomDetailsDialog(UnsafeCasts.<RoomDetailsDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null rather than wrapping a null context. With the fix
    // disabled, a detached dialog keeps returning its earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the default factory so ViewModels keyed in Hilt's map are built from the component,
    // and the rest fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Adds the parent Fragment and/or the Fragment's enclosing component to the Context for this Fragment's
   * construction so that injection can access them.
   * @see dagger.hilt.android.internal.managers.FragmentComponentManager#createContextWrapper(Context, Fragment)
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is set before wrapping, and injection needs that
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Override the original fragment's LayoutInflater so that the Dagger component is visible to the
   * Fragment's object graph.
   *
   * <p>This is transparent to the user unless the constructor of an object needs to inject a
   * dependency into an object with a scope that cannot be satisfied by the original {@link
   * Context} of the object accessed via {@code getContext()}.
   *
   * @see dagger.hilt.android.internal.managers.FragmentComponentManager#createContextWrapper(LayoutInflater, Fragment)
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * The component manager is created lazily on the first call.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching to a different activity throws IllegalStateException, because the cached wrapper
    // and injected fields belong to the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
