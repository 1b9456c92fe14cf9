/*
 * Adds dependency injection to PlayerCommentDetailsActivity on top of CommentDetailsActivity. The
 * constructor registers a listener that calls inject when a context becomes available. inject
 * obtains the activity component from one lazily built ActivityComponentManager, casts it to
 * PlayerCommentDetailsActivityInjector and injects this activity. The default ViewModel factory,
 * which the VM type parameter's view model comes from unless another factory is used, is wrapped
 * with this activity so it resolves from that component.
 */
package com.lannonex.audio.ui.player.comment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.comment.CommentDetailViewModel;
import com.lannonex.base.ui.comment.CommentDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerCommentDetailsActivity<VM extends CommentDetailViewModel> extends CommentDetailsActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published inside the lock is visible and fully built to unlocked
     * readers.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PlayerCommentDetailsActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock for speed and once inside it, so concurrent first calls
        // still create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the ActivityComponentManager. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the component is used, so a second context callback or a nested call does
            // nothing.
            injected = true;
            ((PlayerCommentDetailsActivityInjector) generatedComponent()).inject((PlayerCommentDetailsActivity) UnsafeCasts.unsafeCast(this));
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
