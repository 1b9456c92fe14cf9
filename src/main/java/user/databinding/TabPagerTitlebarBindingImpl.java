/*
 * Binds a LinearLayout root holding a title bar, a tab layout and a view pager, none of which
 * carries bound expressions. The constructor resolves the views by index, hands three of them to
 * the superclass and then marks itself dirty. The only state is the dirty-flag word: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerTitlebarBindingImpl extends UserDecorationActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 0 is the root and slots 1 to 3 are
        // the children with ids, which is why mapBindings is asked for an array of size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannonex.user.R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.tabLayout, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public TabPagerTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 2 comes
        // before slot 1; the 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.CustomTabLayout) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then
        // associates the root view with this binding.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the scheduled first executeBindings
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any non-zero value counts as
                // pending.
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
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }
    

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flags, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
