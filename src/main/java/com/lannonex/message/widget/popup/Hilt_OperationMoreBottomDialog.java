/*
 * Base bottom-sheet dialog fragment that injects OperationMoreBottomDialog through
 * OperationMoreBottomDialogEntryPoint when it is attached. It also hands out a Hilt-wrapped
 * context and layout inflater. The component manager is created lazily under a lock. The context
 * wrapper is built once, on the first call to getContext() or to either onAttach overload. A flag
 * makes injection happen once even if both overloads run.
 */
package com.lannonex.message.widget.popup;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import message.di.OperationMoreBottomDialogEntryPoint;

/** Generated BaseBindingBottomSheetDialogFragment to extend instead of the base class to add Hilt injection. */
public abstract class Hilt_OperationMoreBottomDialog<B extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<B>
        implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper() first runs with a host context; from then on the same wrapper
   * is reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper. getContext() reads it to choose between returning null and
   * building the wrapper when the fragment has no host context.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking, with the volatile field, builds at most one manager per fragment.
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

  public final void initContextWrapper() {
    // The null check makes repeated calls from getContext() and both onAttach overloads cheap and
    // idempotent.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag keeps field injection to one pass.
    if (!injected) {
      injected = true;
      ((OperationMoreBottomDialogEntryPoint) generatedComponent()).injectOperationMoreBottomDialog((OperationMoreBottomDialog) UnsafeCasts.<OperationMoreBottomDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, returns null rather than wrapping a null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Otherwise returns the wrapper, building it on the first call.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calling super first ensures super.getContext() is non-null before initContextWrapper()
    // builds the wrapper from it.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated by this fragment resolve dependencies against
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; re-attaching to a
    // different activity fails this check with an exception.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Reached only when the check passes; builds the wrapper on the first attach and then injects
    // if no earlier call has done so.
    initContextWrapper();
    inject();
  }
}
