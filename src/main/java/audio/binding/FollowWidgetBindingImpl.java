/*
 * Binds the follow widget layout, which has no variables or expressions, so the class maps its
 * views once and tracks one dirty flag. The two-argument constructor collects the tagged views
 * into a five-slot array. The array constructor casts them into the superclass fields, with the
 * root FrameLayout from slot 0, and schedules a first rebind. invalidateAll raises the flag,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package audio.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.audio.R;

public class FollowWidgetBindingImpl extends FollowWidgetBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4: layout_follow 1, iv_follow 2,
        // tv_follow 3 and iv_right 4.
        sViewsWithIds.put(R.id.layout_follow, 1);
        sViewsWithIds.put(R.id.iv_follow, 2);
        sViewsWithIds.put(R.id.tv_follow, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    public long mDirtyFlags = -1;

    public FollowWidgetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 is slot 0 plus the highest index 4. A new id needs index 5 and a size of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FollowWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: ivFollow gets bindings[2] and ivRight gets
        // bindings[4]. Both are IconFontView, so swapping these indices would not fail the cast
        // but would swap the icons.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (com.lannonex.widget.IconFontView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
        );
        // initialize components
        this.layoutRoot.setTag(null);
        // layoutRoot is the root from slot 0, set by the superclass call, so its mapping tag is
        // cleared above. setRootTag then links the root to this binding.
        setRootTag(root);
        // rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 from construction and 1 from invalidateAll count as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock covers only the write; requestRebind runs outside it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variable fields, so any id reports true and the value is dropped.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was constructed with 0 local fields, so nothing is observed and nothing
        // triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
