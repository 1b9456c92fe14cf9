/*
 * Locates the tab layout, close icon and ViewPager by id and passes them to the
 * PritaDexDialogBinding constructor. The root ConstraintLayout is kept in its own field. Creation
 * runs mapBindings over four slots, then the array constructor, whose last step requests the first
 * rebind. One synchronized long records whether that rebind is still owed.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.moment.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.IconFontView;

/**
 * Binds the tabs layout onto the three views held by PritaDexDialogBinding. The layout declares
 * no variables, so a rebind only clears the dirty flag.
 */
public class MomentTabsBinding extends PritaDexDialogBinding   {

    /**
     * No included layouts, so mapBindings resolves no include entries.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives tabLayout slot 1, iv_close slot 2 and viewPager slot 3; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MomentTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close icon first, so slot 2 comes before slot 1 here. The pager is
        // the androidx.viewpager ViewPager, so the layout's viewPager element must be that class
        // or the cast fails.
        super(bindingComponent, root, 0
            , (IconFontView) bindings[2]
            , (CustomTabLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero means a rebind is pending. The lock keeps this write consistent with the
            // checks and the reset made on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
        return variableSet;
    }

        @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed (local field count 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
