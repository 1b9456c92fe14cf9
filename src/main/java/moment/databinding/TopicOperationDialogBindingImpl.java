/*
 * Concrete binding for the topic operation dialog. mapBindings gathers the root LinearLayout and
 * three text items into a 4-slot array, and the constructor passes the items to the parent by
 * slot. A dirty bit records pending work. Since the layout has no variables, executing bindings
 * only clears that bit.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.moment.R;

public class TopicOperationDialogBindingImpl extends TopicOperationDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // item_binding_room gets slot 1, item_unfollow slot 2 and item_cancel slot 3, with slot 0
        // reserved for the root.
        sViewsWithIds.put(R.id.item_binding_room, 1);
        sViewsWithIds.put(R.id.item_unfollow, 2);
        sViewsWithIds.put(R.id.item_cancel, 3);
    }
    /**
     * Starts at -1 so the binding counts as pending from construction. After that, only 0x1 or 0
     * is stored.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TopicOperationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicOperationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order: binding room (1), cancel (3),
        // unfollow (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping and before this binding is recorded on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and schedules the first rebind.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no change ever triggers a rebind.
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
            // Clears the flag, which is all the execution does for this layout.
            mDirtyFlags = 0;
        }
    }
}
