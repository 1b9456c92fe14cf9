/*
 * Fills UserAccountCloseSuccessBinding from an inflated tree whose root is a LinearLayout holding
 * a SuperTitleBar and a TextView. mapBindings collects the views into a three-slot array in one
 * pass, and the long constructor casts the slots into the superclass's parameter order. No
 * variables or observed fields are involved, so only a dirty flag is kept.
 */
package user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.user.R;

public class UserAccountCloseSuccessBindingImpl extends UserAccountCloseSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        // The root takes slot 0, so the two ids here make 3 slots, which is the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_next, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserAccountCloseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserAccountCloseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, title bar then TextView; swapping
        // the slot numbers fails the casts at runtime.
        super(bindingComponent, root, 0
                , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
                , (TextView) bindings[2]
        );
        // Unlike the other bindings here, this root must be a LinearLayout; any other root type
        // throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so a pending binding is reported until
        // executeBindings clears it.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
