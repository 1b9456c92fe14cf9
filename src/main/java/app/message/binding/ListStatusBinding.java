/*
 * Concrete binding built on ActivityStrangerMessageBinding for a layout with a LinearLayout root
 * holding a title bar, a status view, a refresh layout and a recycler view. The constructor maps
 * the tree into a five-slot array, passes four of the views to the superclass, keeps the root
 * itself, and marks the binding dirty. pendingFlags is the only state: invalidateAll sets it and
 * executeBindings clears it without changing any view.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public class ListStatusBinding extends ActivityStrangerMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The id lookups fill slots 1 to 4 in this order: title bar, status view, refresh layout,
        // recycler view. Slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titlebar, 1);
        viewIdMap.put(R.id.statusView, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }

    /**
     * Holds the LinearLayout root from slot 0 and is kept only in this class.
     */
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;

    public ListStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeInfo, viewIdMap));
    }

    public ListStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: recycler (4), refresh (3), status
        // view (2), then title bar (1).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (RefreshLayout) bindings[3]
                , (SuperStatusView) bindings[2]
                , (SuperTitleBar) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view.
        setRootTag(root);
        // Turns the initial -1 into 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view property is set.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because there is no observed field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
