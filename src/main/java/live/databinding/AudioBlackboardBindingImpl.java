/*
 * Binds the audio blackboard layout to its five named views plus its ConstraintLayout root, with
 * no variables or observed fields. The two-argument constructor has mapBindings walk the root's
 * view tree into a six-slot array: the root goes in slot 0 and each id goes in the slot given by
 * sViewsWithIds. The three-argument constructor then casts those slots into the parent's view
 * fields. mDirtyFlags is its only instance field: invalidateAll sets it, requestRebind schedules
 * executeBindings to clear it, and hasPendingBindings reports it in between.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class AudioBlackboardBindingImpl extends AudioBlackboardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the bindings[] indexes the constructor casts; for example,
        // ic_close goes to slot 2, which is read back as the first IconFontView.
        sViewsWithIds.put(R.id.barrier_content_bottom, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.ic_edit, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
    }
    /**
     * Starts at -1 (all bits set), so the binding reads as pending even before invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public AudioBlackboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AudioBlackboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (com.lannonex.widget.IconFontView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
