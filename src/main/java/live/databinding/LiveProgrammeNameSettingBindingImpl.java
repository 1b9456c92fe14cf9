/*
 * Concrete binding for the programme name setting layout. It finds the layout's views once and
 * passes them to its parent binding, typed as the message board room setting dialog binding. The
 * layout has no variables or expressions, so the flag methods only record whether a rebind is
 * pending, and executeBindings changes no view. The constructor maps the views into slots, passes
 * them to the parent, clears the root view's plain tag, records this binding on the root view, and
 * then marks everything dirty.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveProgrammeNameSettingBindingImpl extends LiveMessageBoardRoomSettingDialogBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, with slot 0 kept for the root. For example,
     * R.id.et_name maps to 8, so bindings[8] is cast to EditText and passed as the second view
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    	sViewsWithIds.put(R.id.tv_title, 1);
    	sViewsWithIds.put(R.id.iv_close, 2);
    	sViewsWithIds.put(R.id.tv_program_type, 3);
    	sViewsWithIds.put(R.id.rv_label, 4);
    	sViewsWithIds.put(R.id.tv_program_name, 5);
    	sViewsWithIds.put(R.id.tv_name_count, 6);
    	sViewsWithIds.put(R.id.cl_name, 7);
    	sViewsWithIds.put(R.id.et_name, 8);
    	sViewsWithIds.put(R.id.tv_skip_setting, 9);
    	sViewsWithIds.put(R.id.tv_done_setting, 10);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public LiveProgrammeNameSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at 0 plus the ten id slots, 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveProgrammeNameSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the parent constructor's parameter order. Several parameters are
        // TextView, so a swap would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // layoutRoot is the view from bindings[0], the root of the tree. Clearing its plain tag
        // frees it once mapping is done, and setRootTag then stores this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing anything, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
