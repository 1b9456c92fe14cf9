/*
 * Connects the single chat activity to Hilt injection. The constructor registers a
 * context-available listener, so injection runs once the activity has its context. injectActivity
 * gets the component from a lazily built ActivityComponentManager, casts it to the
 * SingleChatActivity injector interface and injects this instance. The injected flag allows this
 * only once. The default ViewModel factory is wrapped so that Hilt ViewModels resolve through the
 * same component.
 */
package com.lannonex.message.ui.chat.single;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleChatActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Null until the first componentManager() call. It is volatile so that a thread reading it as
     * non-null sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SingleChatActivity() {
        super();
        registerOnContextAvailableListener();
    }

    public final void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked creation. The outer test avoids locking once the manager is set, and the
        // inner test stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager. Subclasses may override this to change the component returned.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before inject runs, so a second context callback or a nested call
            // does nothing and the activity is injected at most once.
            injected = true;
            ((SingleChatActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SingleChatActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory falls back to the base default factory, which still creates
        // ViewModels that Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
