/*
 * Concrete binding for message_dialog_fragment_opertion_more, which has a LinearLayout root and
 * three TextViews. The constructor maps the tree into a four-slot array, hands the text views to
 * the superclass, keeps the root itself, and marks the binding dirty. pendingFlags is the only
 * state: invalidateAll sets it and executeBindings clears it, and neither touches any view.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public class OperationMoreDialogBindingImpl extends OperationMoreDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Ids fill slots 1 to 3: read-mark goes to 1, clear-all to 2 and cancel to 3. Slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_read_mark, 1);
        viewIdMap.put(R.id.tv_clear_all, 2);
        viewIdMap.put(R.id.item_cancel, 3);
    }

    /**
     * Holds the LinearLayout root from slot 0, and is kept only in this class.
     */
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;

    public OperationMoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeInfo, viewIdMap));
    }

    public OperationMoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is cancel, clear-all, read-mark, so the slots are passed as 3, 2,
        // 1. Swapping any two would put a view into the wrong field.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view.
        setRootTag(root);
        // Moves pendingFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings sets 0.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; no text or other view property is set.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observed field exists to cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
