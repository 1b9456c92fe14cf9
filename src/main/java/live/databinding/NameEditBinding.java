/*
 * Concrete binding for the introduction-setting dialog type, built over a linear-layout root that
 * holds a title bar, a name input and a count text. Construction maps those views into a 4-slot
 * array, passes three of them to the parent and keeps the root itself. With no variables, binding
 * reduces to setting and clearing one dirty flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class NameEditBinding extends IntroductionSettingDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Three ids take slots 1 to 3. Slot 0 is the root, which is why mapBindings is asked for 4
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.etName, 2);
        viewsWithIds.put(R.id.tvCount, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public NameEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public NameEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input (slot 2), title bar (1) and count (3) are passed in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state that hasPendingBindings reports; no view is
        // updated.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
