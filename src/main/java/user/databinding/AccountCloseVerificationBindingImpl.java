/*
 * Wires the account-close verification layout to its base binding. A static table maps nine view
 * ids to slots 1 to 9 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The array constructor casts each slot to its view type and hands the views to
 * the superclass in that class's parameter order, which differs from the slot order. The layout
 * has no variables or observed fields, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings has nothing to apply.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class AccountCloseVerificationBindingImpl extends AccountCloseVerificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Index 0 is reserved for the root, so ids start at 1; the count 10 passed to mapBindings
        // is these nine ids plus the root.
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.tv_account, 2);
        viewsWithIds.put(R.id.tv_number, 3);
        viewsWithIds.put(R.id.v_number_line, 4);
        viewsWithIds.put(R.id.et_code, 5);
        viewsWithIds.put(R.id.tv_get_code, 6);
        viewsWithIds.put(R.id.v_divider_code, 7);
        viewsWithIds.put(R.id.tvHintCustomer, 8);
        viewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true even before
     * invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    public AccountCloseVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public AccountCloseVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etCode is the superclass's first view parameter but comes from bindings[5], the
        // slot that viewsWithIds gives to R.id.et_code.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag; setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the -1 set before the first invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit; no view is updated here because the class has nothing bound to
            // apply.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Reports true for any variable id and stores nothing, since the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }
}
