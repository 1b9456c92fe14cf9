/*
 * Binds a layout with a root LinearLayout and two text items, item_unfollow and item_cancel. The
 * parent TopicCollectionOperationDialogBinding receives the two items. This class keeps the root
 * itself as rootLayout. Views come from mapBindings by slot, and a single dirty bit marks whether
 * a rebind is pending.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.moment.R;

public class OperationItemsBindingImpl extends TopicCollectionOperationDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // item_unfollow takes slot 1 and item_cancel takes slot 2. Slot 0 stays for the root
        // LinearLayout, giving the array size 3 used below.
        sViewsWithIds.put(R.id.item_unfollow, 1);
        sViewsWithIds.put(R.id.item_cancel, 2);
    }
    public long mDirtyFlags = -1L;
    /**
     * Kept here rather than in the parent, whose constructor takes only the two text views.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OperationItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OperationItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (item_cancel) is passed before slot 1 (item_unfollow). Reordering these arguments
        // changes which view each parent field points to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, before setRootTag stores this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first frame runs executeBindings.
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
        // With no observed fields, every id reaches default and no rebind is requested.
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
            // Only resets the flag, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
