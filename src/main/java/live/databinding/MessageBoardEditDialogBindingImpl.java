/*
 * Maps the message board edit dialog's views into an eight-slot array with mapBindings, then
 * passes them to the parent constructor in field order, with slot 0 (the root) placed fourth, as
 * layoutRoot. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

/**
 * Binds live_message_board_message_edit_dialog, whose root is layout_root. The layout declares no
 * variables, so views are looked up once at construction and nothing is bound later.
 */
public class MessageBoardEditDialogBindingImpl extends MessageBoardEditDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root (layout_root), so view slots start at 1.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_content_count, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.tv_program_name, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction until
     * executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public MessageBoardEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MessageBoardEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view; for example, et_content is slot 2 and is passed as
        // the EditText, second after cl_content.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lannonex.widget.IconFontView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings read from layout_root, before setRootTag stores this
        // binding on it.
        this.layoutRoot.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
