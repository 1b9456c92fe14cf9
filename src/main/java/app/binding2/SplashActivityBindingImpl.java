/*
 * Binds the splash layout, which has no variables or expressions, by mapping its tagged views once
 * and tracking a single dirty flag. The two-argument constructor builds a seven-slot array. The
 * array constructor casts each slot into a superclass field, including the root ConstraintLayout
 * from slot 0, and then schedules a first rebind. invalidateAll raises the flag, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 holds the root, so the ids start at 1; space_status through tv_count fill slots 1
        // to 6.
        sViewsWithIds.put(R.id.space_status, 1);
        sViewsWithIds.put(R.id.group_ad, 2);
        sViewsWithIds.put(R.id.iv_ad, 3);
        sViewsWithIds.put(R.id.layout_jump_ad, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }
    public long mDirtyFlags = -1;

    public SplashActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 7 is slot 0 plus the six ids above. Any index beyond 6 needs a larger size
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. tvCount takes bindings[6] and
        // tvSkip takes bindings[5]; both are TextViews, so swapping the indices would not fail the
        // cast but would swap the two labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        // initialize components
        this.rootLayout.setTag(null);
        // rootLayout is the root view from slot 0, filled in by the superclass call, so its
        // mapping tag is cleared above. setRootTag then ties the root to this binding for later
        // lookups.
        setRootTag(root);
        // rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 at construction and 1 after invalidateAll count as pending. Only
            // executeBindings returns the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and requestRebind runs after the lock is
                // released.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // With no variable fields, the value is dropped and true is returned for any id.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so changes never
        // trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
