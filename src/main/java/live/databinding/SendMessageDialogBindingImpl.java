/*
 * Binding for the send message dialog layout. mapBindings fills seven slots, with the MotionLayout
 * root at index 0 and six id-mapped views at 1 to 6, and the constructor hands them to
 * SendMessageDialogBinding in that class's parameter order. It observes nothing and has no
 * variables, so the dirty flag is 1 after invalidateAll and 0 after executeBindings, and a binding
 * pass changes no views.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.live.ui.room.base.message.input.InputBar;
import com.lannonex.widget.CustomTabLayout;

public class SendMessageDialogBindingImpl extends SendMessageDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids map to indices 1 to 6; the root at index 0 needs no entry.
        sparseIntArray.put(R.id.inputBar, 1);
        sparseIntArray.put(R.id.clBottom, 2);
        sparseIntArray.put(R.id.viewPager, 3);
        sparseIntArray.put(R.id.tabLayout, 4);
        sparseIntArray.put(R.id.view, 5);
        sparseIntArray.put(R.id.ivDelete, 6);
    }

    public SendMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root plus six id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the pending pass that requestRebind schedules.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With 0 observed fields, every change id is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    public SendMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order differs from index order: clBottom comes from index 2 and
        // is first, inputBar from index 1 is second, and the root MotionLayout is index 0 in
        // fourth place.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (InputBar) bindings[1], (ImageView) bindings[6], (MotionLayout) bindings[0], (CustomTabLayout) bindings[4], (View) bindings[5], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root is reached through the inherited motionLayout field, which holds bindings[0].
        this.motionLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
