/*
 * Binding for a layout with a ConstraintLayout root, a progress bar and a message text, which it
 * hands to LoadingDialogBinding. It observes no fields and declares no variables, so mDirtyFlags
 * only records that an invalidate is pending until executeBindings sets it back to 0. Construction
 * maps three slots, clears the root tag, records the binding on the view and schedules one rebind.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class ProgressMessageBindingImpl extends LoadingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Indices 1 and 2 come from view ids; index 0 is the root, which is found without an id
        // entry.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressBar, 1);
        sparseIntArray.put(R.id.tv_message, 2);
    }

    public ProgressMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two id-mapped views. sIncludes is null because nothing is
        // included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            // 1 is the only state besides 0; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The constructor registers 0 observed fields, so every change is refused and no rebind
        // follows.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag, which turns
            // hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    public ProgressMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed local fields; the root at bindings[0] becomes rootLayout in the parent.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
