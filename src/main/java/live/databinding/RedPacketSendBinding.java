/*
 * Connects the 27 id'd views of a form layout to LiveRedPacketPostDialogBinding. The form has
 * coin, count, total and description sections, with EditTexts for the count, total and
 * description. The public constructor has mapBindings fill a 28-slot array. The second constructor
 * casts each slot to a Barrier, ConstraintLayout, EditText, ImageView, IconFontView or TextView
 * and passes them in the superclass's parameter order, then keeps slot 0 as rootFrame. No
 * variables or expressions are bound, so the binding's only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.live.R;

public class RedPacketSendBinding extends LiveRedPacketPostDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twenty-seven ids fill slots 1 to 27; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cl_coin, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
        sViewsWithIds.put(R.id.tv_coin_count, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.iv_type_arrow, 9);
        sViewsWithIds.put(R.id.cl_count_input, 10);
        sViewsWithIds.put(R.id.tv_red_pack_count_label, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.et_count_input, 13);
        sViewsWithIds.put(R.id.tv_count_input_error, 14);
        sViewsWithIds.put(R.id.cl_total_input, 15);
        sViewsWithIds.put(R.id.tv_red_pack_total_label, 16);
        sViewsWithIds.put(R.id.et_total_input, 17);
        sViewsWithIds.put(R.id.tv_total_input_error, 18);
        sViewsWithIds.put(R.id.tv_charge, 19);
        sViewsWithIds.put(R.id.iv_charge_arrow, 20);
        // barrier_charge in slot 21 is the only view cast to a ConstraintLayout Barrier below, and
        // it is the first view argument.
        sViewsWithIds.put(R.id.barrier_charge, 21);
        sViewsWithIds.put(R.id.cl_desc_input, 22);
        sViewsWithIds.put(R.id.tv_red_pack_desc_label, 23);
        sViewsWithIds.put(R.id.et_desc_input, 24);
        sViewsWithIds.put(R.id.iv_total_coin, 25);
        sViewsWithIds.put(R.id.tv_total_coin, 26);
        sViewsWithIds.put(R.id.tv_post, 27);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // pending binding flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public RedPacketSendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 = the root plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public RedPacketSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bindings[21] comes
        // first, then the containers at slots 5, 10, 22 and 15, then the EditTexts at slots 13, 24
        // and 17. Renumbering an id in the map above without updating this list would hand the
        // wrong view to the superclass, or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (com.lannonex.widget.IconFontView) bindings[20]
            , (com.lannonex.widget.IconFontView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.lannonex.widget.IconFontView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is always the root that mapBindings was given, so this cast needs the layout's
        // root to be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer set the flag to -1; this sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock because executeBindings clears the same flag from
                // the rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind just marks nothing as pending.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }
}
