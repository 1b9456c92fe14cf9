/*
 * Concrete binding for a gift dialog whose LinearLayout root includes a base_gift_dialog_body
 * layout beside a seat RecyclerView and an all-select text view. The included part gets its own
 * GiftDialogBodyBinding, which this binding tracks as local field 0. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to that child. A change reported by the child
 * sets dirty bit 0x1, and executeBindings clears the flags and then runs the child's bindings.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.GiftDialogBodyBinding;

import com.lannonex.base.R;

public class GiftPanelBinding extends LiveRoomGiveGiftDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; the entry for slot 0, the root, declares one include
        // that fills slot 1 from base_gift_dialog_body.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"base_gift_dialog_body"},
            new int[] {1},
            new int[] {R.layout.base_gift_dialog_body});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 take the seat list and the all-select text; slot 0 is the root and slot 1
        // the included body.
        sViewsWithIds.put(com.lannonex.live.R.id.recyclerView_seat, 2);
        sViewsWithIds.put(com.lannonex.live.R.id.tv_all_select, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public GiftPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets ViewDataBinding observe one field, the included body
        // binding, which it reports as localFieldId 0.
        super(bindingComponent, root, 1
            , (GiftDialogBodyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers layoutBody as a child binding of this one.
        setContainedBinding(this.layoutBody);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); the mDirtyFlags initializer of all ones has already run,
                // so this narrows it while still leaving a rebind pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind on the next pass.
        layoutBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any work still pending in the included body counts as pending here too, even when this
        // binding's own flags are 0.
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included body uses the same lifecycle as this binding.
        layoutBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included body; any other id reports no change.
                return onLayoutBodyChanged((GiftDialogBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutBodyChanged(GiftDialogBodyBinding LayoutBody, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other field ids leave the flags
            // unchanged.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the child's pending bindings run.
        ViewDataBinding.executeBindingsOn(layoutBody);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_body
        flag 1 (0x2L): null
    flag mapping end*/
}
