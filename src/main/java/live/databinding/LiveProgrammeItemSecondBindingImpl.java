/*
 * Concrete binding for the programme list item. It finds the item's views once, at construction,
 * and hands them to LiveProgrammeItemSecondBinding. The layout binds no variables or expressions,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings sets
 * nothing on the views. Construction runs in this order: map the views into slots, pass them to
 * the parent, clear the root's tag, record this binding on the root, then mark everything dirty.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveProgrammeItemSecondBindingImpl extends LiveProgrammeItemSecondBinding  {

	public static final ViewDataBinding.IncludedLayouts rIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is kept
     * for the root layout. For example, R.id.tv_state maps to 9, so bindings[9] is the TextView
     * that becomes tvState.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    /**
     * Starts with all bits set so that a new binding counts as pending. Only bit 0x1 is ever set
     * again, because the layout has no variables.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveProgrammeItemSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 id slots above. A slot number at
        // or above 14 would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, rIncludes, sViewsWithIds));
    }
    public LiveProgrammeItemSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.lannonex.base.support.widget.AvatarImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.lannonex.widget.IconFontView) bindings[11]
            , (com.lannonex.widget.IconFontView) bindings[8]
            , (com.lannonex.widget.IconFontView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked this view for mapBindings. setRootTag then stores this
        // binding on the root so that the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them, so a half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, which in this class only
        // clears the flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no variable is stored and the method returns true
        // whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all it does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
