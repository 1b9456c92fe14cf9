/*
 * Binds a ConstraintLayout root with a title bar and a FrameLayout content slot, and evaluates no
 * expressions. The views come from a three-slot array filled by mapBindings, the two children are
 * passed to the superclass, and the dirty-flag word is the only state, set by invalidateAll,
 * checked by hasPendingBindings and cleared by executeBindings.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitlebarContentBindingImpl extends UserIndexBackPakeActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the title bar and slot 2 the content frame, so mapBindings
        // needs an array of size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannonex.user.R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_content, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public TitlebarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitlebarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content frame from slot 2 is passed before the title bar from slot 1 to match the
        // superclass parameter order; 0 observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Clears the root tag that mapping relied on, then tags the root with this binding so the
        // library can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 just marks the binding stale; requestRebind then schedules
                // executeBindings instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that the writers use keeps a concurrent reset from being
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing or applying it.
            return variableSet;
    }
    

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
