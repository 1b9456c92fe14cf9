/*
 * Concrete binding for the operation dialog. It maps four id-bearing rows to slots under a
 * LinearLayout root, reorders them into the parent constructor and stores the root in rootLayout.
 * With no variables declared, the dirty flag only records a pending rebind: set to 1 by
 * invalidateAll, reset to 0 by executeBindings.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.moment.R;

public class MomentOperationFragmentDialogBindingImpl extends MomentOperationFragmentDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // item_report takes slot 1, item_block 2, item_delete 3 and item_cancel 4; slot 0 holds
        // the LinearLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_report, 1);
        sViewsWithIds.put(R.id.item_block, 2);
        sViewsWithIds.put(R.id.item_delete, 3);
        sViewsWithIds.put(R.id.item_cancel, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MomentOperationFragmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MomentOperationFragmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads block from slot 2, cancel from 4, delete from 3 and report from 1. Changing a slot
        // in sViewsWithIds means changing the matching index here, or a cast fails or the wrong
        // row is exposed.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.CustomMenuItem) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lannonex.widget.CustomMenuItem) bindings[3]
            , (com.lannonex.widget.CustomMenuItem) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
