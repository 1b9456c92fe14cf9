/*
 * Hooks Hilt injection into the lifecycle of the emoji fragment used in message input, a plain
 * binding fragment rather than a dialog. On each attach it wraps the host context, then injects
 * members once through RoomSendMessageEmojiMaxFragmentInjector, which it gets from a component
 * manager created on first use. The wrapped context backs getContext() and inflation, and
 * ViewModels come from Hilt's factory.
 */
package com.lannonex.live.ui.room.base.message.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.component.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomSendMessageEmojiMaxFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
    // Wrapped context returned by getContext().
    public ContextWrapper componentContext;

    /**
     * Volatile so a thread that reads it outside the lock in componentManager() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first injectIfNeeded call. Both onAttach overloads call it, but members are
     * injected only once.
     */
    public boolean injected = false;

    // Whether FragmentGetContextFix is disabled; if so, getContext() does not return null without a host context.
    public boolean contextCreated;

    private void initContext() {
        // Only the first call wraps. Later calls keep that wrapper and flag even if the host
        // context changes or is gone.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override

    public Context getContext() {
        // When detached, super.getContext() is null. If the fix is enabled, contextCreated is
        // false and null is returned; if it is disabled, the wrapper built at attach is returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }
    @Override

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    public void injectIfNeeded() {
        if (!injected) {
        // The flag is set before injecting, and the cast assumes this instance is a
        // RoomSendMessageEmojiMaxFragment.
        injected = true;
        ((RoomSendMessageEmojiMaxFragmentInjector) generatedComponent()
        ).injectRoomSendMessageEmojiMaxFragment((RoomSendMessageEmojiMaxFragment) UnsafeCasts.unsafeCast(this));
    }
    }
    @CallSuper
    @Override

    public void onAttach(Context context) {
        // super runs first so the host context exists when initContext reads super.getContext().
        super.onAttach(context);

        initContext();
        injectIfNeeded();
    }

    @Override

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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

        // An already wrapped context must belong to the same activity.
        ContextWrapper wrappedActivity = componentContext;
        // Fails if a wrapper from an earlier attach belongs to another activity, such as a
        // retained instance later attached to a new activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
