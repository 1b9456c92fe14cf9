/*
 * Concrete binding for the gift dialog: a FrameLayout root holding the included gift body, whose
 * own binding is nested and driven from here. mapBindings fills a two-slot array, with the root in
 * slot 0 and the body binding in slot 1, and the constructor hands these to the parent. The
 * dirty-flag word is guarded by this object's lock. Invalidation, pending checks, execution and
 * the lifecycle owner all pass through to the body, so the two bindings stay in step.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.GiftDialogBodyBinding;
import com.lannonex.base.R;

public class GiftDialogFrameBinding extends GiftDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // The gift dialog body is included into the root at slot 1
    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"base_gift_dialog_body"}
            , new int[] {1}
            , new int[] {R.layout.base_gift_dialog_body});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout layoutContainer;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 2; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public GiftDialogFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GiftDialogFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the body binding, and
        // onFieldChange routes that id to onLayoutBodyChanged.
        super(bindingComponent, root, 1
            , (GiftDialogBodyBinding) bindings[1]
            );
        // Registers the body as a contained binding so that its changes report back to this
        // binding.
        setContainedBinding(this.layoutBody);
        this.layoutContainer = (FrameLayout) bindings[0];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending if either this binding's own flags or the nested body's bindings are unsettled.
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        layoutBody.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        // Flags are cleared before the body's bindings run, so a change that arrives during that
        // run sets a fresh bit instead of being wiped.
        ViewDataBinding.executeBindingsOn(layoutBody);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutBodyChanged((GiftDialogBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutBodyChanged(GiftDialogBodyBinding LayoutBody, int fieldId) {
        switch (fieldId) {
            // any change of the included body marks it dirty
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBody.setLifecycleOwner(lifecycleOwner);
    }
}
