/*
 * Binds the music-select dialog's inflated views into the fields of QaDetailsFragmentBinding.
 * mapBindings walks the tree from root and puts each view whose id is in sViewsWithIds into its
 * slot, with the root in slot 0. The array constructor then casts each slot to its widget type and
 * passes the views to the parent in the order its constructor expects. The root is also kept here
 * as rootLayout. dirtyFlags tracks whether a pass is pending: invalidateAll raises it and
 * executeBindings clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.adapter.widget.CustomClassicsFooterView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

/**
 * Binds the root plus twelve ids into the parent's fields. No variable is kept, so the views are
 * never updated from here.
 */
public class LiveMusicSelectDialogBindingImpl extends QaDetailsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices for mapBindings. Slot 0 stays reserved for the root, so the ids run from 1
        // to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.footerView, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.tv_negative, 10);
        sViewsWithIds.put(R.id.tv_positive, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1 before the instance is
     * returned; executeBindings later brings it to 0.
     */
    public long dirtyFlags = -1L;

    public LiveMusicSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids. This count must grow together with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index comes from sViewsWithIds. For example, footerView is slot 8, so bindings[8]
     * is cast to CustomClassicsFooterView and passed first. A view of another type under that id
     * would throw ClassCastException here.
     */
    public LiveMusicSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomClassicsFooterView) bindings[8]
                , (IconFontView) bindings[1]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RefreshLayout) bindings[6]
                , (SuperStatusView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[12]
        );
        // Slot 0 is the root view itself, which is why it is read separately from the twelve id
        // slots.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
