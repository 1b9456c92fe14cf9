/*
 * Binds a tab-and-pager layout. mapBindings fills a three-slot array from the inflated root, with
 * slot 0 for the root, slot 1 for tabLayout and slot 2 for viewPager. The constructor casts slots
 * 1 and 2 into LiveRoomRankBinding's fields and keeps slot 0 as rootLayout. With no bound
 * expressions, mDirtyFlags only tracks whether a rebind is pending: invalidateAll() sets it and
 * executeBindings() clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;

public class TabPagerBinding3 extends LiveRoomRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1L with every bit set, and the constructor's invalidateAll() narrows it to 1L.
     */
    public long mDirtyFlags = -1L;
    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the two mapped ids plus the root slot; adding an id to the table means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // True while a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }
}
