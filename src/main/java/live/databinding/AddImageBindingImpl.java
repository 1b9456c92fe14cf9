/*
 * Wires one layout's views into the fields of LiveBlackboardSettingImageBinding by mapping each
 * view id to a slot of a bindings array and handing those slots to the parent constructor. The
 * layout binds no variables, so the rest only tracks a single dirty bit. The constructor sets that
 * bit through invalidateAll, and executeBindings clears it without touching any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SquareConstraintLayout;

public class AddImageBindingImpl extends LiveBlackboardSettingImageBinding  {

    @Nullable
    public static final  IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 are indexes into the array that mapBindings fills. Slot 0 is kept
        // for the root, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 1);
        sViewsWithIds.put(R.id.ic_add, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.layout_retry, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the object counts as having pending bindings even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public AddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example bindings[2],
        // the ic_add view, goes first and bindings[1] goes third, so a changed slot in
        // sViewsWithIds must be matched here.
        super(bindingComponent, root, 0
            , (IconFontView) bindings[2]
            , (ImageFilterView) bindings[4]
            , (SquareConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with root so the
        // binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. It is set under the lock,
                // and requestRebind runs after the lock is released.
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
        // Nothing is stored, and true is returned for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
