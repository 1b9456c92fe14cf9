/*
 * Finds the ten views of the QA settings layout in one pass, passes nine of them to
 * LiveQaSettingBinding and keeps the root ConstraintLayout itself. No variables or observed fields
 * are involved, so dirtyFlags is the only state. The constructor ends with invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings later resets it to 0.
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

public class LiveQaSettingBindingImpl extends LiveQaSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots run from 1 to 9, with 0 kept for the root, which gives the array size of 10 used
        // in the constructor.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.ic_close, 2);
        viewIds.put(R.id.et_content, 3);
        viewIds.put(R.id.tv_input_count, 4);
        viewIds.put(R.id.tv_time_title, 5);
        viewIds.put(R.id.tv_time_tips, 6);
        viewIds.put(R.id.tv_time_unit, 7);
        viewIds.put(R.id.et_time, 8);
        viewIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;

    public LiveQaSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one. Adding an id to the table without raising this
        // count would leave that view outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public LiveQaSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the parent's parameter list, not the id table. For example,
        // bindings[3] (et_content) becomes contentEdit, bindings[8] (et_time) becomes timeEdit and
        // bindings[1] (tv_title) comes last as titleText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's marker tag after mapping; setRootTag then attaches this binding to
        // root for later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
