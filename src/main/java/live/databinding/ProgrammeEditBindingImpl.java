/*
 * Binds the view tree of a programme edit dialog: a LinearLayout root holding a title bar, a close
 * icon, a type list, two text inputs, time labels and a submit text, with no data variables. The
 * short constructor finds the 14 id-mapped views with mapBindings and puts them in a 15-slot
 * array. The long one passes them to ProgrammeEditDialogBinding and keeps the root. The remaining
 * methods only track one pending-rebind flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class ProgrammeEditBindingImpl extends ProgrammeEditDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 14 follow the order of these ids; slot 0 is the root, so mapBindings is sized
        // 15.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_program_type_title, 3);
        sViewsWithIds.put(R.id.program_type_recycler, 4);
        sViewsWithIds.put(R.id.tv_program_title, 5);
        sViewsWithIds.put(R.id.tv_program_title_tips, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.tv_program_time, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_to, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.program_nj_title, 12);
        sViewsWithIds.put(R.id.et_nj, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ProgrammeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ProgrammeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the two EditTexts come
        // first from slots 13 and 7, then the remaining views, ending with slots 14 and 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root comes from slot 0, and its lookup tag is then cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this consistent with invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no local fields to observe.
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
