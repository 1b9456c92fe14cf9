/*
 * Concrete binding for the mic seat dialog: it resolves the tagged views into an array, passes
 * four of them to the abstract parent, and keeps a dirty flag that the rebind cycle sets and
 * clears. The layout declares no variables or observables, so executeBindings only resets the
 * flag, while setVariable and onFieldChange do no work.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class MicSeatOperateDialogBindingImpl extends MicSeatOperateDialogBinding {
    /**
     * Starts at -1, becomes 1 when the constructor calls invalidateAll, and drops to 0 in
     * executeBindings; any non-zero value counts as a pending rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public MicSeatOperateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids registered in the static block at
        // indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MicSeatOperateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the static block, so slot 4 (tv_cancel) becomes cancelText and slot
        // 1 (tv_up_mic) becomes upMicText.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // on that view return this instance.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to push into the views; clearing the flag is what makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_up_mic, 1);
        sViewsWithIds.put(R.id.tv_lock_mic, 2);
        sViewsWithIds.put(R.id.tv_invite_mic, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
}
