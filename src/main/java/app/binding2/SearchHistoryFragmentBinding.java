package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannonex.fenbevo.R;

public class SearchHistoryFragmentBinding extends SearchFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The root, slot 0, contains a single include placed at slot 1.
        includes.setIncludes(0, new String[] {"app_search_toolbar_layout"},
            new int[] {1}, new int[] {R.layout.app_search_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coordinatorLayout, 2);
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.tv_search_history_title, 4);
        viewsWithIds.put(R.id.iv_clear_history, 5);
        viewsWithIds.put(R.id.search_history_recyclerView, 6);
        viewsWithIds.put(R.id.group_search_history, 7);
        viewsWithIds.put(R.id.v_divider_history, 8);
        viewsWithIds.put(R.id.tv_access_history_title, 9);
        viewsWithIds.put(R.id.access_history_recyclerView, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchHistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public SearchHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the toolbar, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (SearchToolbarLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registered as contained after the fields are set and before invalidateAll, so the
        // toolbar is tied to this binding when the first rebind is requested.
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the toolbar's pending state; either one being set
        // reports pending work.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, kept apart from the toolbar's change bit 0x1.
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind so that one rebind pass covers both.
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onSearchToolbarChanged((SearchToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchToolbarChanged(SearchToolbarLayoutBinding SearchToolbar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    /**
     * Executes any data-driven bindings from Observable objects.
     */
    public void executeBindings() {
        // Flags are cleared before the toolbar runs, so a change it reports during execution sets
        // a new bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(searchToolbar);
    }
}
