/*
 * Concrete binding for app_search_toolbar_layout. The library collects the root and five id-tagged
 * views into six slots, and the second constructor casts them into the base class's fields. The
 * flag methods only track whether a rebind was requested, since no expression is bound. When this
 * binding is SearchListBindingImpl's include, that parent calls invalidateAll and
 * hasPendingBindings here and runs executeBindings through executeBindingsOn.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.ClearEditText;
import com.lannonex.widget.IconFontView;

public class SearchToolbarLayoutBindingImpl extends SearchToolbarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads. Slot 0 is the root,
        // hence 6 slots for five ids.
        sViewsWithIds.put(R.id.space_title_bar_bottom, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passed in the base's parameter order: slot 4 (et_content) first and slot 2 (tv_cancel)
        // last, not in slot order.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[4]
            , (IconFontView) bindings[3]
            , (ImageView) bindings[5]
            , (Space) bindings[1]
            , (TextView) bindings[2]
            );
        // The ConstraintLayout root lives in this class's own field because the base declares no
        // root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
