/*
 * Binds a LinearLayout root holding a custom tab layout and a NoScrollViewPager, giving the two
 * child views to the superclass and keeping the root in its own field. The constructor maps the
 * tree into a three-slot array, clears the root's tag, tags the root with this binding and marks
 * it dirty. There are no variables, so a rebind does nothing but clear mDirtyFlags.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

public class TabPagerBinding2 extends RoomRankDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        // Slot 1 holds the tab layout and slot 2 the pager, matching the casts in the constructor.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        // Slot 0 is the root, which mapBindings fills without an id entry; it is kept in the
        // LinearLayout field declared here rather than in a superclass field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
