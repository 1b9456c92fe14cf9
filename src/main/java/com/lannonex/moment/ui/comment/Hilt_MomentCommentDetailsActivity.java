package com.lannonex.moment.ui.comment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.ui.comment.CommentDetailViewModel;
import com.lannonex.base.ui.comment.CommentDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextaware.OnContextAvailableListener;

public abstract class Hilt_MomentCommentDetailsActivity<VM extends CommentDetailViewModel> extends CommentDetailsActivity<VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MomentCommentDetailsActivity() {
    super();
    // Injection waits until a context is available rather than running in the constructor, where
    // the component cannot yet be built.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager. The second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectActivity() {
    // The flag makes injection run at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((MomentCommentDetailsActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<MomentCommentDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models are created through the activity component, and the superclass factory is passed
    // in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
