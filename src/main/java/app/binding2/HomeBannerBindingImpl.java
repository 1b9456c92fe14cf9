/*
 * Turns an inflated app_home_banner tree into a binding. mapBindings finds the banner by id, and
 * the constructor passes it to the base class and keeps the root layout. A dirty flag then moves
 * through invalidateAll, hasPendingBindings and executeBindings. Since nothing is bound,
 * executeBindings writes nothing to any view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

/**
 * Concrete binding for app_home_banner: its views by id, no variables.
 */
public class HomeBannerBindingImpl extends HomeBannerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerView, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public HomeBannerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A count of two covers slot 0, the root layout, and slot 1, the banner registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to BannerViewPager<?> checks only the class at run time, because the type
        // argument is erased. A view of another class in slot 1 fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager<?>) bindings[1]
        );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
