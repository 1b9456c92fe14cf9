/*
 * Concrete SearchResultFragmentBinding whose layout includes app_search_toolbar_layout.
 * mapBindings gathers the root, a binding for the included toolbar, the status view and the
 * RecyclerView into four slots. The toolbar binding is observed as local field 0, so its changes
 * set a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to it, keeping both bindings in step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.garrilix.status.SuperStatusView;

public class SearchListBindingImpl extends SearchResultFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the view in slot 0, tagged app_search_toolbar_layout, stored
        // in slot 1 and built from R.layout.app_search_toolbar_layout. The 4 is the slot count and
        // matches the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"app_search_toolbar_layout"}, new int[] {1},
            new int[] {R.layout.app_search_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The status view's id comes from the com.lannonex.user module's R class rather than this
        // app's.
        sViewsWithIds.put(com.lannonex.user.R.id.statusView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Local field count 1 reserves field 0 for the included toolbar, which onFieldChange
        // handles. bindings[1] already holds a SearchToolbarLayoutBinding, not a view.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SuperStatusView) bindings[2]
            , (SearchToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the toolbar binding's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    // Bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes a full rebind refresh the included layout too.
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the included toolbar is dirty.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SearchToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(SearchToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Local flags are cleared first, then the toolbar runs its own pending bindings; this
        // layout binds nothing itself.
        ViewDataBinding.executeBindingsOn(searchToolbar);
    }
}
