/*
 * Binds a LinearLayout-rooted layout into UserDetailsFunctionItemBinding. mapBindings fills three
 * slots: the root at 0, and the iv_ta and tv_ta views at 1 and 2. The constructor passes all three
 * to the parent, so the root is not kept in a separate field here. No variable is held; dirtyFlags
 * is set to 1 during construction and cleared by executeBindings.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveTaItemBindingImpl extends UserDetailsFunctionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ta, 1);
        sViewsWithIds.put(R.id.tv_ta, 2);
    }
    public long dirtyFlags = -1L;

    public LiveTaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LiveTaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes to the parent as the middle argument, between the ImageView
        // at slot 1 and the TextView at slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // taLayout is inherited; its plain tag is cleared before setRootTag attaches this binding
        // to root.
        this.taLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is observed, so field changes never request a rebind.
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
            // Only marks the binding clean; no view property is set.
            this.dirtyFlags = 0;
        }
    }
}
