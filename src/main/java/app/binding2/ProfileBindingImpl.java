/*
 * Concrete binding that finds ten views by id, one ImageView and nine LinearLayouts, under a
 * ScrollView root and passes them to the MainMenuBinding constructor. ViewDataBinding.mapBindings
 * fills an 11-entry array from the id-to-slot table, slot 0 being the root. There are no variables
 * or observed fields; invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public class ProfileBindingImpl extends MainMenuBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 10 are unique and below the count of 11 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_content, 1);
        viewsWithIds.put(R.id.iv_logo, 2);
        viewsWithIds.put(R.id.layout_currency_dealer, 3);
        viewsWithIds.put(R.id.layout_backpack, 4);
        viewsWithIds.put(R.id.layout_collection, 5);
        viewsWithIds.put(R.id.layout_data_center, 6);
        viewsWithIds.put(R.id.layout_feedback, 7);
        viewsWithIds.put(R.id.layout_security, 8);
        viewsWithIds.put(R.id.layout_about, 9);
        viewsWithIds.put(R.id.layout_setting, 10);
    }

    @NonNull
    public final ScrollView rootScrollView;
    // Non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are not in slot order: the first is slot 2 (R.id.iv_logo), the second slot 9
        // (R.id.layout_about), the fifth slot 1 (R.id.layout_content) and the last slot 10
        // (R.id.layout_setting); changing the table means updating these indexes.
        super(component, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[10]);
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the view.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
