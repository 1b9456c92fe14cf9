package com.lannonex.user.ui.login;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import contextaware.OnContextAvailableListener;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LoginActivity. It builds the activity component on first use and injects the activity
 * once a context is available.
 */
public abstract class Hilt_LoginActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentHolder {
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_LoginActivity() {
		// Registered in the constructor because context-available listeners fire before onCreate.
		// Injected fields are set before subclass code runs.
		setupContextListener();
	}

	public final void setupContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// The volatile read lets later calls skip the lock. The re-check under the lock ensures a
		// single manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void inject() {
		// This flag keeps injection to one pass, even if the callback fires again.
		if (!injected) {
			injected = true;
			((LoginActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
