/*
 * Concrete binding for the message index content layout, whose root is the status view and whose
 * refresh layout and recycler view are found by id. mapBindings fills a three-slot array: the
 * status view in slot 0, the refresh layout in 1 and the recycler view in 2. The constructor casts
 * these in the parent's parameter order. No variables are stored and no fields are observed, so
 * the only state is a dirty-flag word guarded by this object's lock.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;
import com.garrilix.status.SuperStatusView;

public class MessageIndexContentRootBinding extends MessageIndexContentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Child view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Set to all ones at construction; invalidateAll then reduces it to 1, and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public MessageIndexContentRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageIndexContentRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RefreshLayout) bindings[1]
            , (SuperStatusView) bindings[0]
            );
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until the binding has
        // executed once.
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
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though no variable is stored.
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
