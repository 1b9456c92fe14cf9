/*
 * Concrete binding for the topic square layout. mapBindings fills a four-slot array: slot 0 holds
 * the root ConstraintLayout and slots 1 to 3 hold the ids in sViewsWithIds. The constructor then
 * passes those slots to the parent's view fields. setVariable stores nothing, so the dirty-flag
 * methods only track whether one rebind pass is still pending.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.moment.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.titlebar.SuperTitleBar;

public class PritaDexBindingImpl extends PritaDexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // There are no included layouts, so mapBindings fills slots only from the ids below and
        // from the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0. Both of those methods write it under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public PritaDexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by index, not in argument order. tabLayout comes from slot 2 because
     * R.id.tabLayout was put at 2, and titlebar comes from slot 1. The calls at the end tag the
     * root and mark the new binding dirty, so a first pass gets scheduled.
     */
    public PritaDexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTabLayout) bindings[2]
            , (SuperTitleBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock. It schedules a pass that ends in executeBindings, which clears
        // the flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
