/*
 * Concrete binding for the topic module layout. mapBindings fills a three-slot array: slot 0 holds
 * the root ConstraintLayout, slot 1 the title and slot 2 the recycler view, as listed in
 * sViewsWithIds. The constructor passes those to the parent in its parameter order, tags the root
 * and marks the binding dirty. With no variables kept, executeBindings only resets the dirty flag.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;
import com.lannonex.widget.recycleview.FixTouchChildRecycleView;

public class TopicModuleViewBindingImpl extends TopicModuleViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // There are no included layouts, so mapping covers just the root and the two ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_hot_topic, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero while a rebind is pending. It is set to 1 by invalidateAll and cleared by
     * executeBindings, each under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public TopicModuleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two id entries. It must stay above the highest index, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopicModuleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvHotTopic, the first argument, is slot 2 because R.id.rv_hot_topic was put at 2, and
        // tvTitle is slot 1. The casts differ here, so swapping the indexes fails with a
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (FixTouchChildRecycleView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes, so a concurrent change to the
            // long is seen whole.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since 0 was passed as localFieldCount and no observable field is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
