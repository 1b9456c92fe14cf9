package com.lannonex.user.ui.label;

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
 * Base for MyLabelActivity. It builds the activity component on first use and injects the activity
 * as soon as a context is available.
 */
public abstract class Hilt_MyLabelActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentHolder {
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_MyLabelActivity() {
		// The listener is registered in the constructor because context-available listeners fire
		// before onCreate. Injected fields are therefore set before any subclass code runs.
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
		// The volatile field lets later calls skip the lock. The second check under the lock
		// ensures only one manager is ever created.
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
		// This flag makes injection happen at most once, even if the context callback fires again.
		if (!injected) {
			injected = true;
			((MyLabelActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
