/*
 * Concrete binding for app_home_fragment that locates its nine child views by id and keeps a
 * single dirty flag, with no variables or observed fields. The static table maps each view id to a
 * slot in the array that ViewDataBinding.mapBindings fills; slot 0 is the root and slots 1 to 9
 * feed the base constructor. invalidateAll marks the binding dirty and asks for a rebind, while
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.fenbevo.R;
import com.garrilix.status.SuperStatusView;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers must stay unique and below the count of 10 passed to mapBindings, or the
        // lookup array cannot hold them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutTitlebar, 1);
        viewsWithIds.put(R.id.iv_head_bg, 2);
        viewsWithIds.put(R.id.iv_logo, 3);
        viewsWithIds.put(R.id.layout_search, 4);
        viewsWithIds.put(R.id.tv_location, 5);
        viewsWithIds.put(R.id.tv_time, 6);
        viewsWithIds.put(R.id.refreshLayout, 7);
        viewsWithIds.put(R.id.rv_feed, 8);
        viewsWithIds.put(R.id.status_view, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // The count 10 covers slot 0 for the root plus the nine id slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: headBg takes slot 2
        // (R.id.iv_head_bg) and titleBar takes slot 1 (R.id.layoutTitlebar).
        super(component, view, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[1], (RefreshLayout) bindings[7], (RecyclerView) bindings[8], (SuperStatusView) bindings[9], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then links this binding to
        // the root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1, replacing the -1 start value, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Ignores the object and returns true for any id, as this binding holds no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves the flag at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
