/*
 * Binds a layout whose single mapped view is a root LottieAnimationView, which is passed to
 * FloatingReleaseButtonBinding as its only view. Without an id map, mapBindings fills one slot
 * from the root's layout tag. The dirty flag follows a set-then-clear cycle: invalidateAll raises
 * it and executeBindings zeroes it.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LottieBindingImpl extends FloatingReleaseButtonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child is looked up by id, so the bindings array has only slot 0, the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public LottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        // ivRelease is the root animation view itself. Clearing its tag removes the layout tag
        // before this binding is recorded on the root.
        this.ivRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind after the flag is set, so the later executeBindings sees pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so every change falls to default
        // and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution, since nothing is bound into the animation
            // view.
            mDirtyFlags = 0;
        }
    }
}
