/*
 * Fills the like details binding: it finds the three views by id, passes them to the parent's
 * fields and keeps a dirty flag for rebinding. No variables or observed fields exist, so the flag
 * is the only state. invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it. Every access to the flag is synchronized on the binding.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class LikeDetailsFragmentBindingImpl extends LikeDetailsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // Indexes 1 to 3 must line up with the casts in the three-argument constructor; 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.layout_status, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending from creation; the constructor's invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LikeDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public LikeDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order (recyclerView at 1, layout_status at 2, statusView at 3) differs from
        // the argument order, so each argument names its index explicitly.
        super(bindingComponent, root, 0
                , (com.lannonex.widget.NestedLinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.garrilix.status.SuperStatusView) bindings[3]
                );
        // The root view sits at index 0 as a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapping no longer needs.
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Flags everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
