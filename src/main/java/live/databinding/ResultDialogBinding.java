package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.recycleview.MaxHeightRecycleView;
import com.garrilix.status.SuperStatusView;

public class ResultDialogBinding extends LiveVoteDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_anonymous, 4);
        sViewsWithIds.put(R.id.layout_view_result, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
        sViewsWithIds.put(R.id.rv_options, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.tv_negative, 10);
        sViewsWithIds.put(R.id.tv_positive, 11);
        sViewsWithIds.put(R.id.ic_close, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at index 0 plus twelve ids numbered 1 to 12; a new id needs number 13 and
        // a count of 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, not index order (index 12 comes first). Six
        // TextViews share a type, so swapping two compiles and binds the wrong view; check each
        // index against sViewsWithIds.
        super(bindingComponent, root, 0
            , (IconFontView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (MaxHeightRecycleView) bindings[8]
            , (SuperStatusView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is index 0, the layout root, and is held here rather than in the superclass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // True while a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll() and executeBindings() write with, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() is called only after the lock has been released.
        requestRebind();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flags without touching any view; hasPendingBindings() stays false until invalidateAll() runs
                // again.
                mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
