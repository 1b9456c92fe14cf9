/*
 * Binds the views of a form layout: a region picker, a number input, a code input with its request
 * button, two password inputs with state icons, dividers and a submit button. Sixteen ids map to
 * slots 1–16, the root ConstraintLayout takes slot 0, and the constructor hands the cast views to
 * the superclass. There are no variables or observed fields, so a single dirty bit tracks whether
 * a rebind is pending.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegisterBinding extends UserInfoForgotPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must agree with the cast applied to it below; for example, et_number is
        // slot 5 and is cast to ClearEditText, and titlebar is slot 1 and is cast to
        // SuperTitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannonex.user.R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_region, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_region_flag, 3);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_region_code, 4);
        sViewsWithIds.put(com.lannonex.user.R.id.et_number, 5);
        sViewsWithIds.put(com.lannonex.user.R.id.v_divider_number, 6);
        sViewsWithIds.put(com.lannonex.user.R.id.et_code, 7);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_get_code, 8);
        sViewsWithIds.put(com.lannonex.user.R.id.v_divider_code, 9);
        sViewsWithIds.put(com.lannonex.user.R.id.et_password, 10);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_password_state, 11);
        sViewsWithIds.put(com.lannonex.user.R.id.v_divider_password, 12);
        sViewsWithIds.put(com.lannonex.user.R.id.et_password_again, 13);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_password_again_state, 14);
        sViewsWithIds.put(com.lannonex.user.R.id.v_divider_password_again, 15);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_submit, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the list starts with
        // slot 7 and then slot 5. A cast that disagrees with the view actually found in that slot
        // throws ClassCastException here. The leading 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.lannonex.widget.ClearEditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, since 0x1L is the only bit and it means
                // the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flags in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
