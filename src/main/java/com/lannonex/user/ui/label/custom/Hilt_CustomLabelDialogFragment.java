package com.lannonex.user.ui.label.custom;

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

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CustomLabelDialogFragment. It wraps the fragment's context so lookups go through the
 * fragment component, and it injects on attach.
 */
public abstract class Hilt_CustomLabelDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentHolder {

	/**
	 * Null until the first initContext call, then reused for the life of the fragment.
	 */
	public ContextWrapper contextWrapper;

	public boolean contextFixEnabled;

	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final FragmentComponentManager componentManager() {
		// The volatile read lets later calls skip the lock. The re-check under the lock ensures
		// only one manager is created.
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

	public final void initContext() {
		// Only the first call builds the wrapper. Later attaches keep it, which the check in
		// onAttach(Activity) relies on.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		// Attach can run through both onAttach overloads. This flag keeps injection to a single
		// pass.
		if (!injected) {
			injected = true;
			((CustomLabelDialogFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// Not attached yet: report no context unless the flag says otherwise.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}
		// Once attached, callers always get the wrapper rather than the raw context.
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Runs on every attach. Both calls do nothing after the first time.
		initContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// Inflated views get a context that can reach the fragment's component.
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
		ContextWrapper wrapper = contextWrapper;
		// A wrapper left from an earlier attach must belong to this same activity. A fragment
		// reattached to a different activity fails here instead of keeping the old one.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}
}
