/*
 * Binds a layout whose root view is itself a RecyclerView, so the one-slot array holds just that
 * view and no id lookup is needed. The view is handed to the parent's constructor and then reached
 * through the parent's topicList field. A synchronized dirty flag, raised by invalidateAll and
 * cleared by executeBindings, is the only state, since the layout has no variables.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl extends MomentViewItemTopicModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child views are looked up by id; the root is the only view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Non-zero means a rebind is pending; -1 at creation becomes 1 once the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1: only the root, which mapBindings places at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]);
        // Clears the tag on the parent's topicList view once mapping is done.
        this.topicList.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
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
        // No variables exist, so every id counts as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the bind step does.
            mDirtyFlags = 0;
        }
    }
}
