/*
 * Concrete binding for user_login_dialog_help that finds its three text views once by id and keeps
 * one dirty flag, since the layout binds no variables. The two-argument constructor calls
 * mapBindings to fill a four-slot array from sViewsWithIds, passes those slots to the superclass
 * and tags the root. invalidateAll sets the flag and requests a rebind. executeBindings merely
 * clears it.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserLoginDialogHelpBindingImpl extends UserLoginDialogHelpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone guides view lookup.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the LinearLayout root.
        sViewsWithIds.put(com.lannonex.user.R.id.item_cannot_login, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.item_forgot_pwd, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.item_cancel, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserLoginDialogHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserLoginDialogHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: itemCancel is slot 3, itemCannotLogin
        // slot 1 and itemForgotPwd slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding there so a later bind() on
        // that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, keeping hasPendingBindings true
                // until the first executeBindings.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is 0, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions update views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
