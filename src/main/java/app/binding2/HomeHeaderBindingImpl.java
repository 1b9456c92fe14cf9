/*
 * Concrete binding for app_home_header that maps four view ids to slots 1 to 4 of the array from
 * ViewDataBinding.mapBindings, takes slot 0 as the LinearLayout root and hands the rest to the
 * base class. It has no variables and observes no fields; its only state is dirtyFlags, set to 1
 * by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.lannonex.fenbevo.ui.main.widget.HomeNJLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The slot for R.id.njLayout is 4, the highest, which is why mapBindings is asked for 5
        // entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bannerView, 1);
        viewsWithIds.put(R.id.typeRecyclerView, 2);
        viewsWithIds.put(R.id.njTitle, 3);
        viewsWithIds.put(R.id.njLayout, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // Non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public HomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent component,
        @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    public HomeHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots are reordered to match the base constructor: bannerView 1, njLayout 4, njTitle 3,
        // typeRecyclerView 2.
        super(component, view, 0, (BannerViewPager) bindings[1], (HomeNJLayout) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping before setRootTag ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since invalidateAll sets the flag
            // to 1.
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
