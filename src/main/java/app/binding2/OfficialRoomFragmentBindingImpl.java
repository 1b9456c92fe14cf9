/*
 * Fills OfficialRoomFragmentBinding from an inflated view tree. The static sViewsWithIds table
 * gives five view ids slots 1 to 5, and mapBindings places the root in slot 0 and the other views
 * by id. The array constructor then casts each slot into the superclass constructor. Dirty
 * tracking works as in the other bindings: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.scale.ScaleTabView;
import com.zhpan.bannerview.BannerViewPager;

public class OfficialRoomFragmentBindingImpl extends OfficialRoomFragmentBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header_bg, 1);
        sViewsWithIds.put(R.id.bottom_space_view, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.scaleTabView, 4);
        sViewsWithIds.put(R.id.iv_cursor, 5);
    }
    public long mDirtyFlags = -1;

    public OfficialRoomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot in sViewsWithIds, with slot 0 left for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OfficialRoomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed fourth as rootLayout, and slot 1, layout_header_bg, goes
        // fifth as layoutHeaderBg. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ScaleTabView) bindings[4]
            );
        // Clears the plain tag on the root that mapBindings has already used. setRootTag then
        // stores this binding on the root so the binding can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
