/*
 * Binds a layout holding a RefreshLayout and a RecyclerView into RankOnlineDialogBinding.
 * mapBindings fills three slots from the root: slot 0 is the root LinearLayout, kept here as
 * rootLayout; slot 1 is refreshLayout; slot 2 is recyclerView. The array constructor casts the two
 * id slots and hands them to the parent. dirtyFlags is the only state: invalidateAll sets it to 1
 * during construction and executeBindings clears it without writing to any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public class LiveRefreshListBindingImpl2 extends RankOnlineDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a distinct slot above 0. Changing a number here means changing the
        // matching bindings index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public LiveRefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LiveRefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView before the RefreshLayout, the reverse of their slot
        // order, so bindings[2] comes first.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RefreshLayout) bindings[1]
        );
        // The root is cast to LinearLayout; a root of another type would throw ClassCastException
        // here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, because invalidateAll leaves
            // the flag at 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
