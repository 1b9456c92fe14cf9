/*
 * Binds a layout whose root is a FrameLayout to the contentFrame field of its base binding. No
 * child views carry ids, so includes and viewsWithIds are null, and mapBindings fills a one-slot
 * array whose only entry, index 0, is the root. As in the other binding implementations, a dirty
 * flag is kept under the object's lock, and there are no variables to apply.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends UserDetailsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * -1 sets every bit, so hasPendingBindings() returns true until executeBindings() sets it to zero.
     */
    public long dirtyFlags = -1;
    public FrameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 covers only the root; with both tables null, mapBindings assigns no child
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // contentFrame is the root itself, so its tag is cleared before setRootTag stores this
        // binding on root.
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Runs last, so contentFrame and the root tag are set before requestRebind() is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
