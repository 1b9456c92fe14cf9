/*
 * Gives a data-binding decoration fragment Hilt field injection. Either onAttach overload first
 * builds a context wrapper around the host context, then injects the fragment through
 * DecorationFragmentInjector, and a flag limits this to once per instance. The component comes
 * from a FragmentComponentManager created lazily under a lock. getContext and onGetLayoutInflater
 * both hand out contexts wrapped with this fragment, and the view model factory is replaced with
 * Hilt's.
 */
package headwear;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.user.ui.decoration.core.BaseDecorationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.jetbrains.annotations.NotNull;

import app.recycler.ItemAdapter;

public abstract class HiltDecorationFragment<B extends ViewDataBinding>
        extends BaseDecorationFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContext from the host context; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean contextInjected;

    // Created lazily by componentManager().
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in componentManager().
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs once per instance.
     */
    public boolean injectionDone = false;

    @NotNull
    @Override
    public ItemAdapter getDataList() {
        return getAdapter();
    }

    @Override
    public Context getContext() {
        // Reports no context only when the host has none and the FragmentGetContextFix check left
        // contextInjected false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, given the superclass factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the field is set; the locked re-check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This will be called by {@link #componentManager()}. Overriding this method allows users to
     * return a custom ComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // The first call wins: later calls keep this wrapper even if the host context changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injectionDone) {
            // Set before injecting, so a reentrant onAttach during injection does not inject
            // again.
            injectionDone = true;
            // hilt插桩入口
            DecorationFragmentInjector injector = ((DecorationFragmentInjector) generatedComponent());
            // Checked cast: an instance that is not a HeadwearFragment throws ClassCastException
            // here.
            injector.injectDecorationFragment((HeadwearFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an existing wrapper belongs to another activity, since the wrapper and the
        // injected fields stay bound to the first host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }
}
