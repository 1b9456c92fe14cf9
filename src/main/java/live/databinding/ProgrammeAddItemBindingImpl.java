/*
 * Concrete binding for the programme item layout: it maps thirteen tagged views plus the root into
 * an array and passes them to the abstract parent in constructor order. A dirty flag, guarded by
 * this object's lock, tracks whether a rebind is pending. No variables or observable fields exist,
 * so executeBindings only clears the flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarImageView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class ProgrammeAddItemBindingImpl extends ProgrammeAddItemBinding {
    /**
     * Starts at -1, set to 1 by the constructor's invalidateAll and cleared to 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot for the thirteen tagged views; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgrammeAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProgrammeAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes look shuffled because they follow the parent's parameter order; for example slot
        // 13 (admin) becomes adminGroup and slot 1 (tv_title) becomes titleText.
        super(bindingComponent, root, 0, (Group) bindings[13], (AvatarImageView) bindings[2], (Barrier) bindings[12], (IconFontView) bindings[11], (IconFontView) bindings[8], (IconFontView) bindings[6], (ImageView) bindings[10], (Barrier) bindings[4], (Group) bindings[5], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[1]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // on that view return it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Reports any variable id as accepted and discards the value, since none are declared.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only work; hasPendingBindings then reports false.
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.tv_nj_name, 3);
        sViewsWithIds.put(R.id.nj_barrier, 4);
        sViewsWithIds.put(R.id.nj_info, 5);
        sViewsWithIds.put(R.id.ic_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ic_edit, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.iv_notification, 10);
        sViewsWithIds.put(R.id.ic_delete, 11);
        sViewsWithIds.put(R.id.barrier_right_button_start, 12);
        sViewsWithIds.put(R.id.admin, 13);
    }
}
