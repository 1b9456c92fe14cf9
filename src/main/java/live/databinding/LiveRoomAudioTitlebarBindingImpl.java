/*
 * Resolves the title bar's views into a seven-slot array, passes six of them to
 * LiveRoomAudioTitlebarBinding and keeps slot 0 as the root ConstraintLayout. dirtyFlags starts at
 * -1 and is set to 1 by invalidateAll, which the constructor calls last, and it is cleared by
 * executeBindings. hasPendingBindings simply reports whether the flag is nonzero.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveRoomAudioTitlebarBindingImpl extends LiveRoomAudioTitlebarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 6; slot 0 is the root.
        viewIds.put(R.id.ic_back, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_collect, 3);
        viewIds.put(R.id.layout_online_list, 4);
        viewIds.put(R.id.rv_online, 5);
        viewIds.put(R.id.tv_online, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;

    public LiveRoomAudioTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one, and is the size of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public LiveRoomAudioTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent order, not slot order: slot 1 is the back icon, slot 4 the online list
        // layout, slot 5 the RecyclerView, slot 3 collect, slot 6 online and slot 2 title.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.IconFontView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's marker tag after mapping; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
