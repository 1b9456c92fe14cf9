/*
 * Maps the debug dialog's inflated tree into a five-slot array, sends slots 1 to 4 to the parent's
 * view fields and keeps slot 0 as the root LinearLayout. No variables or observed fields exist, so
 * mDirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it and hasPendingBindings reports it, all under this object's lock.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveRoomDebugDialogBindingImpl extends LiveRoomDebugDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers follow the order the ids are put here, titlebar first. The root takes slot 0,
     * hence the size 5 in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.cmi_rtm_message, 2);
        viewsWithIds.put(R.id.cmi_theme, 3);
        viewsWithIds.put(R.id.cmi_debug_signalling, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;


    public LiveRoomDebugDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Argument order differs from slot order: cmiDebugSignalling is slot 4 yet the first argument,
     * and titlebar is slot 1 yet the last.
     */
    public LiveRoomDebugDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lannonex.widget.CustomMenuItem) bindings[4]
                , (com.lannonex.widget.CustomMenuItem) bindings[2]
                , (com.lannonex.widget.CustomMenuItem) bindings[3]
                , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because nothing is observed, matching the local field count of 0 given to
     * super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
