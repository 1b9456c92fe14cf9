/*
 * Binds a layout whose root is itself a TopicInfoView, so the one-slot array holds only that view
 * and nothing is looked up by id. The view is passed to the parent constructor and reached
 * afterwards through topicInfoView. A dirty flag, changed under the binding's lock by
 * invalidateAll and executeBindings, is the only state, since the layout declares no variables.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopicModuleItemBindingImpl extends TopicModuleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view; no child ids are mapped.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Non-zero means a rebind is pending; -1 at creation becomes 1 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TopicModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public TopicModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lannonex.moment.widget.topic.TopicInfoView) bindings[0]);
        // Clears the root's tag, which mapping no longer needs.
        this.topicInfoView.setTag(null);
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
        // Every id is reported as set, since there are no variables to store.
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
            // Clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
