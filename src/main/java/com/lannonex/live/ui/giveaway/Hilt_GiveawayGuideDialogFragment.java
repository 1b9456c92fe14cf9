package com.lannonex.live.ui.giveaway;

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
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the giveaway guide dialog. It injects dependencies from the Hilt fragment component
 * when it attaches.
 */
public abstract class Hilt_GiveawayGuideDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    public boolean disableGetContextFix;
    /** This holds the component manager. */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /** Returns the generated component manager. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the inner check stops a second manager from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** This simply constructs and returns the new component manager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment once it is attached to a {@link Context}. */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calls super first so the host context exists before the wrapper is built from it.
        // Injection follows so fields are set before onCreate.
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Injects this fragment once it is attached to an {@link Activity}.
     *
     * <p>See {@link #onAttach(Context)}.
     */
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This condition holds on the first attach, when there is no wrapper yet, or when
        // re-attaching to the same activity that the wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();
        inject();
    }

    /** Creates the Hilt context wrapper once and reads whether the getContext() fix is disabled. */
    public final void initContext() {
        // The wrapper and the flag are set only once. Later attaches reuse the first wrapper,
        // which is why a re-attach must use the same activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null and this returns null rather than the old
        // wrapper. That applies only while the fix is enabled; with it disabled the old wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return baseContext;
    }

    public void inject() {
        // The flag is set before the call, so injection runs once even though both onAttach
        // overloads call it.
        if (!injected) {
            injected = true;
            ((GiveawayGuideEntryPoint) generatedComponent()).injectGuideDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    /** Returns a layout inflater bound to the Hilt context wrapper. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt context wrapper, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
    }

    /** Returns the generated component used by Hilt. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the default view model factory wrapped by Hilt. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
