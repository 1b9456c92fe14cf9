/*
 * Concrete binding for user_details_operation_dialog that finds its eight views once by id and
 * tracks a single dirty flag, because the layout binds no variables. The two-argument constructor
 * has mapBindings fill an eight-slot array from sViewsWithIds. It then passes those slots to the
 * superclass and tags the root. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserDetailsOperationDialogBindingImpl extends UserDetailsOperationDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so view lookup relies on the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the LinearLayout root.
        sViewsWithIds.put(com.lannonex.user.R.id.item_user_basic, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.item_name, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.item_user_manager, 3);
        sViewsWithIds.put(com.lannonex.user.R.id.item_unfollow, 4);
        sViewsWithIds.put(com.lannonex.user.R.id.item_pull_black, 5);
        sViewsWithIds.put(com.lannonex.user.R.id.item_report, 6);
        sViewsWithIds.put(com.lannonex.user.R.id.item_cancel, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserDetailsOperationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserDetailsOperationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: itemCancel is slot 7,
        // itemName 2, itemPullBlack 5, itemReport 6, itemUnfollow 4, itemUserBasic 1 and
        // itemUserManager 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.lannonex.widget.CustomMenuItem) bindings[2]
            , (com.lannonex.widget.CustomMenuItem) bindings[5]
            , (com.lannonex.widget.CustomMenuItem) bindings[6]
            , (com.lannonex.widget.CustomMenuItem) bindings[4]
            , (com.lannonex.widget.CustomMenuItem) bindings[1]
            , (com.lannonex.widget.CustomMenuItem) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind() on
        // that view can return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, so hasPendingBindings reports true
                // until executeBindings has run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so resetting the flag is the whole update.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
