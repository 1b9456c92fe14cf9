/*
 * Concrete binding for the message home layout, with a RefreshLayout as its root and five
 * id-tagged children, all placed by mapBindings into a six-slot array. The constructor casts the
 * slots into the order the parent HomeListFragmentBinding constructor takes, which is not slot
 * order: app bar is slot 2, coordinator 1, header 3, message container 5, root 0 and v_line 4. No
 * variables are stored and no fields are observed. The dirty flags therefore only record whether
 * invalidateAll has run since the last executeBindings.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;

public class MessageHomeBinding extends HomeListFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Child view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.layout_message, 5);
    }

    /**
     * Any nonzero value, including the initial all-ones, makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public MessageHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (RefreshLayout) bindings[0]
            , (View) bindings[4]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Resetting to 0 is the whole of execution, because no expressions are bound to
                // these views.
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
        }
        return false;
    }
}
