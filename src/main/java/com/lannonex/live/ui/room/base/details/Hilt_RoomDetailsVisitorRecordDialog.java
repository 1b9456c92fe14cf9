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

public abstract class Hilt_RoomDetailsVisitorRecordDialog<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  /**
   * Only the first call builds the wrapper; afterwards componentContext and disableGetContextFix
   * keep their first values.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking after setup, and the inner check keeps concurrent first
    // callers from building two managers.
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

  public void inject() {
    if (!injected) {
      // The flag is marked first, so a second attach path finds it set and skips injection.
      injected = true;
      ((RoomDetailsVisitorRecordDialogInjector) generatedComponent()).injectRoomDetailsVisitorRecordDialog(UnsafeCasts.<RoomDetailsVisitorRecordDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while unattached instead of wrapping null. Once detached with the fix disabled,
    // the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Adds the parent Fragment and/or the Fragment's enclosing component to the Context for this Fragment's
   * construction so that injection can access them.
   * @see dagger.hilt.android.internal.managers.FragmentComponentManager#createContextWrapper(Context, Fragment)
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Order matters: super must attach before the context can be wrapped, and inject() needs the
    // wrapped component.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt-keyed ViewModels come from the component; any other ViewModel uses the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Calling this creates the component manager if it does not exist yet.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Allowed only on the first attach or on one to the same activity; otherwise it throws, since
    // fields injected for the earlier activity would be stale.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
