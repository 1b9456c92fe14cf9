/*
 * Fills the user moment list binding: it finds the views by id, hands them to the parent's fields
 * and tracks whether a rebind is pending. The layout has no variables or observed fields, so one
 * dirty flag is the only state. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it. Each read and write of the flag holds the binding's
 * own lock.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class FragmentUserMomentListBindingImpl extends FragmentUserMomentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // Indexes 1 to 4 must match the casts in the three-argument constructor; index 0 is kept
        // for the root layout, so no id maps there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layout_status, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Any non-zero value means bindings are pending; the start value of -1 is replaced by 1 as
     * soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserMomentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root at index 0 plus the four id-mapped views at 1 to 4;
        // sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public FragmentUserMomentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lannonex.widget.NestedLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.lannonex.adapter.refresh.RefreshLayout) bindings[1]
                , (com.garrilix.status.SuperStatusView) bindings[4]
                );
        // Index 0 of the array holds the root, typed here as a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag, which mapping no longer needs once the array is filled.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first run of executeBindings.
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
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; there are no bound values to write into the views.
            mDirtyFlags = 0;
        }
    }
}
