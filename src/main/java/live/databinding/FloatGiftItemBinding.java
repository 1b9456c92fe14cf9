/*
 * Concrete binding for the standard floating-gift item. It collects the background, avatar, sender
 * and receiver names, gift image, gift barrier and combo view from an inflated root and passes
 * them to the parent type. Because there are no variables, the binding's only state is a dirty
 * flag: invalidateAll raises it and executeBindings clears it, so executeBindings changes no view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class FloatGiftItemBinding extends FloatGiftItemStandardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 follow the order listed here. mapBindings gets 8 slots because slot 0 holds
        // the root constraint layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_background, 1);
        viewsWithIds.put(R.id.iv_avatar, 2);
        viewsWithIds.put(R.id.tv_sender_name, 3);
        viewsWithIds.put(R.id.tv_receiver_name, 4);
        viewsWithIds.put(R.id.barrier_gift_icon_start, 5);
        viewsWithIds.put(R.id.iv_gift, 6);
        viewsWithIds.put(R.id.comboView, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public FloatGiftItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public FloatGiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's view type. The argument order matches the parent constructor:
        // for example, the barrier in slot 5 comes first and the background view in slot 1 comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.lannonex.live.ui.room.base.float_gift.base.FloatGiftComboView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

}
