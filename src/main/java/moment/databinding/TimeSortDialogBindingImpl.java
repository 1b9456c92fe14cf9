/*
 * Concrete binding for the time sort layout. mapBindings collects a four-slot array: slot 0 holds
 * the root LinearLayout and slots 1 to 3 hold the three TextViews listed in sViewsWithIds. The
 * constructor passes those to the parent, then tags the root and marks the binding dirty. No
 * variables or observed fields are kept, so executeBindings has nothing to apply beyond clearing
 * the flag.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class TimeSortDialogBindingImpl extends TimeSortDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // There are no included layouts, so only the root and the ids below are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPositiveSort, 1);
        sViewsWithIds.put(R.id.tvReverseOrderSort, 2);
        sViewsWithIds.put(R.id.item_cancel, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it,
     * both under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public TimeSortDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order differs from slot order. itemCancel, the first argument, is slot 3 because
     * R.id.item_cancel was put at 3, while tvPositiveSort and tvReverseOrderSort are slots 1 and
     * 2. All three are TextViews, so swapping an index still compiles and casts cleanly but wires
     * a field to the wrong view.
     */
    public TimeSortDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used for writing it, so a 64-bit value is never seen
        // half written.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given 0 as localFieldCount and so no observable
        // field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
