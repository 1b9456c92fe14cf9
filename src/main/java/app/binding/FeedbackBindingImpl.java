/*
 * Builds the feedback screen's binding by mapping the layout's views into a fixed slot array and
 * passing them to FeedbackBinding's constructor. sViewsWithIds tells ViewDataBinding.mapBindings
 * which slot each view ID fills, and the second constructor reads those slots back by number, so
 * the two must agree. No variables or observable fields are bound. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and neither touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID take slots 1 to 13. Slot 0 holds the root layout, which gives the 14
        // slots requested in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_input_count, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_image_tips, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.tv_contact_title, 7);
        sViewsWithIds.put(R.id.layout_contact, 8);
        sViewsWithIds.put(R.id.layout_region, 9);
        sViewsWithIds.put(R.id.iv_region_flag, 10);
        sViewsWithIds.put(R.id.tv_region_code, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // dirty flags; all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: 13 ID-mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FeedbackBinding's parameter order, not slot order. For example,
        // etContent comes from slot 2 and etPhone from slot 12, so renumbering a slot means
        // changing both the map entry and the matching cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.lannonex.widget.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has finished reading it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with the single bit 0x1, so the initial -1L becomes
                // 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it now.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the only work done, and after it hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

}
