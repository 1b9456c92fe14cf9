/*
 * Concrete binding for user_album_activity that finds its views by id once and keeps a dirty-flag
 * word, although the layout binds no variables. The two-argument constructor calls mapBindings,
 * which fills a four-slot array using sViewsWithIds, and then hands the slots to the superclass.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings only clears the
 * flag.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserAlbumActivityBindingImpl extends UserAlbumActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone drives the view lookup.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 holds the layout root, so
        // these ids start at 1.
        sViewsWithIds.put(com.lannonex.user.R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.lannonex.user.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public UserAlbumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserAlbumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: recyclerView is slot
        // 3, refreshLayout slot 2, titlebar slot 1. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root. A
        // later bind() on the same view can then return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1, so hasPendingBindings stays true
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound to views here, so clearing the flag is all that marks the
            // binding up to date.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
