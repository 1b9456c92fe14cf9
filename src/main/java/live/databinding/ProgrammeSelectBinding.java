/*
 * Concrete binding for the add-programme activity type. It collects the title bar, programme and
 * time selectors, preview item, status view, refresh layout, list, button frame and confirm button
 * from an inflated root. It keeps no root field of its own: slot 0 goes to the parent as its
 * constraint layout. No variables exist, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class ProgrammeSelectBinding extends AddProgrammeActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine ids fill slots 1 to 9, and slot 0 is the root, giving the 10 slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.select_programme, 2);
        viewsWithIds.put(R.id.select_time, 3);
        viewsWithIds.put(R.id.programme_preview, 4);
        viewsWithIds.put(R.id.status_view, 5);
        viewsWithIds.put(R.id.refreshLayout, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
        viewsWithIds.put(R.id.buttonLayout, 8);
        viewsWithIds.put(R.id.confirm_button, 9);
    }

    public long dirtyFlags = -1L;
    public ProgrammeSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public ProgrammeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump: button frame 8,
        // confirm 9, root 0, preview 4, and so on.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lannonex.widget.CustomMenuItem) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[6]
            , (com.lannonex.widget.CustomMenuItem) bindings[2]
            , (com.lannonex.widget.CustomMenuItem) bindings[3]
            , (com.garrilix.status.SuperStatusView) bindings[5]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            );
        // The root reaches this class only through the parent's constraintLayout field. Its tag is
        // cleared there, and then setRootTag stores this binding on root.
        this.constraintLayout.setTag(null);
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

}
