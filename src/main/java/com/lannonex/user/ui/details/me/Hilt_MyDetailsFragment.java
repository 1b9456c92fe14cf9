/*
 * Gives MyDetailsFragment its Hilt wiring. On attach it wraps the host context and then injects
 * members once through the fragment component. getContext() and the layout inflater hand out
 * wrappers tied to this fragment instead of the raw context. The component manager is built lazily
 * and shared by injection and generatedComponent(). The default ViewModel factory is wrapped so
 * that Hilt-keyed view models come from the component.
 */
package com.lannonex.user.ui.details.me;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.user.ui.details.core.BaseDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link MyDetailsFragment} that injects its members when attached.
 */
public abstract class Hilt_MyDetailsFragment<B extends ViewDataBinding> extends BaseDetailsFragment<B>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper() and never cleared in this class, so later calls reuse
     * the same wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    @Override
    public Context getContext() {
        // Without a base context, null is returned unless contextFixEnabled is true.
        // contextFixEnabled is only set when the wrapper is built. Example: no base context and
        // the flag is false gives null. No base context and the flag is true gives the cached
        // wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // Read once, from the same base context as the wrapper; getContext() consults it when
            // the base context is null.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile, so a manager created under the lock is fully visible to unlocked readers.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Tracks whether members have been injected.
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The first test avoids the lock once the manager exists. The
        // second test, inside the lock, prevents two threads from creating separate managers.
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
     * Creates the FragmentComponentManager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            // The flag is set before injecting, so the second of the two onAttach overloads, or
            // any repeat call, does not inject again.
            injected = true;
            ((MyDetailsFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<MyDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the fragment variant of Hilt's factory. View models outside its key set are
        // delegated to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first, so the base context exists before the wrapper is built from
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any existing wrapper must belong to this same activity. Attaching again to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context as well, so views inflated by this fragment see the
        // fragment-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created here if injection has not
        // created it yet.
        return componentManager().generatedComponent();
    }
}
