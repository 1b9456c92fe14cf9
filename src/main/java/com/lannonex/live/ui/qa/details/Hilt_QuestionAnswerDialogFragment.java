/*
 * Gives the question answer dialog its fragment-level dependencies and a context that carries the
 * fragment's component. On attach, ensureContext wraps the host context once, and inject passes
 * this fragment through the entry point. The injected flag means repeated attaches inject only
 * once. getContext and onGetLayoutInflater both hand out wrapped contexts, and componentManager
 * builds the component holder lazily under a lock.
 */
package com.lannonex.live.ui.qa.details;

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

public abstract class Hilt_QuestionAnswerDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper context;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set once injection has run, so it happens only once.
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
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
   * The body runs only while context is null, so the wrapper and the flag both come from the first
   * host context seen and are kept after that.
   */
  private void ensureContext() {
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragmentEntryPoint) generatedComponent())
      .injectQuestionAnswerDialogFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null while the flag is false, which covers every such call
    // before ensureContext has first run. Once the flag is true, the cached wrapper is returned
    // even after the host context is gone.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return context;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflaters are wrapped as well, so views inflated by this dialog get a context tied to the
    // fragment's component.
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
    ContextWrapper wrappedContext = context;
    // A wrapper left from an earlier attach must belong to this same activity. A fragment
    // reattached to a different activity fails this check instead of keeping a wrapper bound to
    // the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
