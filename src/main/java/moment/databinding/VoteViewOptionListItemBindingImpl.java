/*
 * Concrete binding for a vote option row. mapBindings collects the root ConstraintLayout and five
 * id'd children into a 6-slot array. The constructor passes the children to the parent in its
 * parameter order and keeps the root itself. A dirty bit set by invalidateAll and cleared by
 * executeBindings tracks pending work, and execution binds nothing because the row declares no
 * variables.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.moment.R;

public class VoteViewOptionListItemBindingImpl extends VoteViewOptionListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 go to tv_option_name, iv_vote_action, tv_vote_percent, barrier_name_end and
        // pb_vote. Slot 0 stays for the root, so the size is 6.
        sViewsWithIds.put(R.id.tv_option_name, 1);
        sViewsWithIds.put(R.id.iv_vote_action, 2);
        sViewsWithIds.put(R.id.tv_vote_percent, 3);
        sViewsWithIds.put(R.id.barrier_name_end, 4);
        sViewsWithIds.put(R.id.pb_vote, 5);
    }
    /**
     * Initialized to -1 so the row reads as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VoteViewOptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VoteViewOptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the map: barrier (4), icon (2), progress bar (5), name (1),
        // percent (3). Each cast must match the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and requests a rebind, so the row binds on the next frame.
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
        // No observed fields exist, so changes never request a rebind.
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
            // Resetting the flag is the entire execution, leaving the views as inflated.
            mDirtyFlags = 0;
        }
    }
}
