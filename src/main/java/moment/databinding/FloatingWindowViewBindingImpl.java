/*
 * Concrete binding for the floating window layout. mapBindings collects the layout's views into an
 * array, and the constructor passes them to the abstract parent by slot. A single dirty bit tracks
 * pending work. Because the layout declares no variables or observed fields, a rebind only clears
 * that bit.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.moment.R;

public class FloatingWindowViewBindingImpl extends FloatingWindowViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each child id gets its own slot, starting at 1. Slot 0 holds the root, so the array
        // needs 4 slots: 1 root plus 3 ids, matching the size passed to mapBindings.
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FloatingWindowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FloatingWindowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: slot 3 is iv_avatar, slot 2 is tv_name and slot 1 is v_bg.
        // Renumbering the map without changing these indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Drops the layout tag on the root once mapping has used it, before setRootTag records
        // this binding on the root view.
        this.floatingParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // There is nothing to apply, so execution only marks the work done. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
