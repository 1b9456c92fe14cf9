/*
 * Base class that connects the vote result dialog to Hilt. On attach it wraps the host context,
 * then injects the subclass's members once through the fragment component. The component manager
 * is created lazily, and both generatedComponent() and inject() use it. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so anything that asks the fragment for a
 * context reaches that component. Each onAttach overload calls super first, because the wrapper is
 * built from super.getContext().
 */
package com.lannonex.live.ui.vote.result;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.VoteResultFragmentInjector;

public abstract class Hilt_VoteResultDialogFragment<B extends ViewDataBinding> extends BaseBindingDialogFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(). It is volatile so that the unlocked first check
     * sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call in inject(), so a later attach or a re-entrant call skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read once together with the wrapper.
     * getContext() uses it to decide whether a missing base context yields null.
     */
    public boolean fragmentGetContextFix;
    public ContextWrapper contextWrapper;

    public Hilt_VoteResultDialogFragment() {
    }

    /**
     * Despite its name, this only builds the context wrapper and reads the flag, and only while
     * contextWrapper is null. A later call keeps the first wrapper even if the base context has
     * changed.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context (before attach or after detach) this returns null unless the flag
        // is set. With the flag set, the wrapper built earlier is returned instead.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels in Hilt's key set are built from the
        // fragment's component. All other ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left over from an earlier attach must belong to this same activity. For
        // example, a fragment kept across an activity recreate sees a new activity here, and the
        // state check fails.
        if (currentContextWrapper != null && FragmentComponentManager.findActivity(currentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the base context exists when the wrapper is built. If both
        // overloads run for one attach, the injected flag limits inject() to a single call.
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass's inflater so views inflated for this fragment get a context tied
        // to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while no manager exists. The second check stops two racing
            // threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from componentManager(), under the lock. Subclasses may override it to supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the fragment's members only once
    public void inject() {
        if (!this.injected) {
            // The component is cast to the entry-point interface and this is cast to
            // VoteResultDialogFragment, so the concrete fragment must be that class.
            this.injected = true;
            ((VoteResultFragmentInjector) generatedComponent()).injectVoteResultDialogFragment((VoteResultDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
