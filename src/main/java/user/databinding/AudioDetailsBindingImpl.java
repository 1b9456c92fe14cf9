/*
 * Concrete binding for the audio details layout: it finds the two views, hands them to
 * AudioDetailsBinding, and tracks a single pending-binding flag. The layout has no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings do nothing beyond reporting
 * or clearing that flag.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class AudioDetailsBindingImpl extends AudioDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is left for the root, so
        // recyclerView gets slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public AudioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots, the root plus the one id in sViewsWithIds; a smaller count would leave
        // no slot for recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AudioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[0]
            );
        // The root itself is the refresh layout in slot 0; its tag is cleared before setRootTag
        // attaches this binding to root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // non-zero while bindings are pending
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is touched.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
