/*
 * Connects the login layout to UserLoginActivityBinding by looking up four views with ids into
 * slots 1 to 4 of a five-slot array. Slot 0 is the root ConstraintLayout, kept in mboundView0. The
 * array constructor casts each slot and passes the views to the superclass in that class's
 * parameter order, not in slot order. A dirty flag guarded by the object's lock records pending
 * rebinds, and since the layout has no variables, executeBindings only clears it.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class UserLoginActivityBindingImpl extends UserLoginActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot numbers start at 1 because mapBindings puts the root at 0; adding an id needs the
        // next slot and a larger count in the constructor.
        viewsWithIds.put(R.id.tv_help, 1);
        viewsWithIds.put(R.id.iv_logo, 2);
        viewsWithIds.put(R.id.layout_facebook, 3);
        viewsWithIds.put(R.id.login_way, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets all bits, so the binding counts as pending from creation until executeBindings()
     * runs.
     */
    public long dirtyFlags = -1;
    public UserLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public UserLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivLogo, the superclass's first view, is bindings[2], the slot given to
        // R.id.iv_logo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lannonex.user.ui.login.widget.LoginWayView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so mboundView0 and the root tag are set before requestRebind() schedules a
        // pass.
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
        // Returns true for any id without storing the value, as the class defines no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
