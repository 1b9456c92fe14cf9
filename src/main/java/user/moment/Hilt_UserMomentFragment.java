/*
 * Adds Hilt injection to UserMomentFragment: its context and layout inflater are wrapped so
 * lookups reach the fragment component, and its members are injected once, from whichever onAttach
 * runs. componentManager() builds the FragmentComponentManager lazily, and both
 * generatedComponent() and injectIfNecessary() go through it, so injection follows attach.
 * ensureContext() must run before getContext() can return the wrapper.
 */
package user.moment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.user.ui.details.core.BaseDetailsChildFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for UserMomentFragment: wraps the context, builds the component manager lazily and injects
 * members once on attach.
 */
public abstract class Hilt_UserMomentFragment<B extends ViewDataBinding> extends BaseDetailsChildFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile so a thread skipping the lock in componentManager() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Before attach the base context is null and null is returned, unless contextFixed was set
        // by an earlier ensureContext(); then the stored wrapper is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is handed the default factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment component manager, creating it lazily under a lock.
     */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Once the manager is built, this unlocked check skips the lock; the second check under
        // the lock stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the fragment component manager. Subclasses may override this.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // The wrapper is built once; contextFixed records whether the get-context fix is disabled
        // for this context, which lets getContext() keep returning the wrapper after the base
        // context is gone.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this wrapped inflater can reach the fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the fragment's members only once.
    public void injectIfNecessary() {
        // The flag is set before injecting, so when both onAttach overloads call this, only the
        // first one injects.
        if (!injected) {
            injected = true;
            UserMomentFragment_GeneratedInjector injector = ((UserMomentFragment_GeneratedInjector) generatedComponent());
            injector.injectUserMomentFragment((UserMomentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, so a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

    /**
     * Set by the first injectIfNecessary() call and never reset.
     */
    public boolean injected = false;
}
