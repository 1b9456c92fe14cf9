/*
 * Concrete binding, built on AbstractAlbumBinding, for a layout with a title row, an arrow image,
 * an empty-state text and a RecyclerView under a LinearLayout root. The two-argument constructor
 * has mapBindings fill a six-slot array from sViewsWithIds, passes five slots to the superclass
 * and tags the root. No variables are bound. invalidateAll sets one dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserTitleListBindingImpl extends AbstractAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so view lookup depends on the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root.
        sViewsWithIds.put(com.lannonex.user.R.id.layout_title, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_title, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_arrow, 3);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_empty, 4);
        sViewsWithIds.put(com.lannonex.user.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parameter order of AbstractAlbumBinding's constructor, not slot
        // order: ImageView slot 3 (iv_arrow), FrameLayout slot 1 (layout_title), RecyclerView slot
        // 5, TextView slot 4 (tv_empty), then TextView slot 2 (tv_title). The two TextViews have
        // the same type, so swapping them would compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding there so a later bind() on
        // that view can return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, so hasPendingBindings stays true
                // until executeBindings runs.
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
            // Accepts every id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
