/*
 * Concrete binding for the topic square list layout. Its static table gives each view id a slot,
 * and mapBindings fills the slots from the view tree. The array constructor casts each slot into
 * the parent's fields and keeps the root ConstraintLayout. It then requests the first rebind
 * through invalidateAll. A synchronized long records whether that rebind is still owed; since no
 * variables or observed fields exist, rebinding touches no views.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class MomentFragmentPritaDexListBindingImpl extends MomentFragmentPritaDexListBinding   {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 belongs to the root, so the ids take 1 through 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.stateview, 6);
        sViewsWithIds.put(R.id.rv_topic, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentFragmentPritaDexListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MomentFragmentPritaDexListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's parameters, not the slots. For example, cleanIcon is
        // slot 4 (iv_clean), searchIcon is slot 3 (iv_search), topicList is slot 7 (rv_topic), and
        // searchText is slot 5 (tv_search).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lannonex.widget.ClearEditText) bindings[2]
            , (com.lannonex.widget.IconFontView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garrilix.status.SuperStatusView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero marks pending work. Guarding the write with the lock keeps it consistent
            // with hasPendingBindings and executeBindings on other threads.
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
    // Reports every id as accepted without storing anything; no variable is ever read.
    boolean variableSet = true;
        return variableSet;
    }

        @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero local fields means no observable is watched, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings is then false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
