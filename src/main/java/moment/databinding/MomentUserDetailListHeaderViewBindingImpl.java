/*
 * Concrete binding for the user detail header layout. mapBindings fills four slots through the id
 * table, and the constructor casts three of them into the parent's TextView fields. The root
 * ConstraintLayout goes into its own field, and the constructor requests a first rebind via
 * invalidateAll. With no variables or observed fields, a rebind only clears the flag.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class MomentUserDetailListHeaderViewBindingImpl extends MomentUserDetailListHeaderViewBinding   {

    /**
     * No included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_my_publish is slot 1, tv_my_comment slot 2 and tv_my_like slot 3; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_publish, 1);
        sViewsWithIds.put(R.id.tv_my_comment, 2);
        sViewsWithIds.put(R.id.tv_my_like, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentUserDetailListHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MomentUserDetailListHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is comment, like, publish, so the slots go in as 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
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
            // Any nonzero value means a rebind is owed; the lock keeps this consistent across
            // threads.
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
    // Returns true for every id and keeps nothing.
    boolean variableSet = true;
        return variableSet;
    }

        @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero local fields means nothing is watched, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
