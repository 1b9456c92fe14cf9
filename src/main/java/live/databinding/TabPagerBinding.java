/*
 * Concrete binding for a dialog with a title, close icon, tab strip and view pager inside a
 * content area under a FrameLayout root. It has no variables, so its work is mapping the views at
 * construction and keeping a dirty flag that tells ViewDataBinding whether a rebind is pending.
 * The constructor maps the views into a six-slot array and passes them to the superclass, which
 * holds them as fields.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class TabPagerBinding extends LiveBlackboardSettingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 of the bindings array; slot 0 is read as the root FrameLayout.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ic_close, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slots 3, 1,
        // 0, 4, 2, 5.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.IconFontView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lannonex.widget.CustomTabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.lannonex.widget.WrapHeightViewPager) bindings[5]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, all ones, runs before this body; invalidateAll then sets
        // 0x1, which is still nonzero, so a rebind stays pending until executeBindings resets it
        // to 0.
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
            // No bound expressions exist, so resetting the flags is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
