package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class EditTitleBarBindingImpl extends UserDetailsLayoutTitlebarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Indices start at 1 because slot 0 holds rootLayout. The highest index plus one gives the
        // 6 passed to mapBindings.
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.iv_dress, 3);
        viewsWithIds.put(R.id.iv_edit, 4);
        viewsWithIds.put(R.id.iv_menu, 5);
    }

    public long dirtyFlags = -1;
    public EditTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids above. This must grow with viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public EditTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not index order: 1 (iv_back), 3, 4, 5, then 0
        // for rootLayout and 2 for tv_title. Three adjacent ImageView slots mean a swap still
        // compiles.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.IconFontView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock, but the result is used after the lock is released. A
        // concurrent invalidateAll() or executeBindings() can change it right after.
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
            // Sets exactly 0x1 under the lock before calling requestRebind(), so hasPendingBindings() returns true until executeBindings()
            // clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
