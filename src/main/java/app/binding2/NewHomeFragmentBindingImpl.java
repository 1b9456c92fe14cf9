/*
 * Concrete binding for app_new_home_fragment that finds eleven views by id through
 * ViewDataBinding.mapBindings, keeps slot 0 as the ConstraintLayout root and passes the rest to
 * the base constructor. It declares no variables or observed fields, so its only state is
 * dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is non-zero.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public class NewHomeFragmentBindingImpl extends NewHomeFragmentBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids come from com.lannonex.fenbevo.R except statusView, which comes from
        // com.lannonex.user.R; each id gets a distinct slot from 1 to 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lannonex.fenbevo.R.id.title, 1);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.topImage, 2);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.space_titleBar, 3);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.logo, 4);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.tv_sign_in, 5);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.tvSignInTip, 6);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.signGroup, 7);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.search, 8);
        viewsWithIds.put(com.lannonex.user.R.id.statusView, 9);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.refreshLayout, 10);
        viewsWithIds.put(com.lannonex.fenbevo.R.id.recyclerView, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public NewHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 12 entries: slot 0 for the root plus slots 1 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewsWithIds));
    }

    public NewHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in base-constructor order: logoImage is slot 4 (R.id.logo), searchIcon slot 8
        // (R.id.search), titleView slot 1 (R.id.title) and signInIcon slot 5 (R.id.tv_sign_in).
        super(component, view, 0, (ImageView) bindings[4], (RecyclerView) bindings[11], (RefreshLayout) bindings[10], (IconFontView) bindings[8], (Group) bindings[7], (Space) bindings[3], (SuperStatusView) bindings[9], (View) bindings[1], (ImageView) bindings[2], (IconFontView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the mapping tag from the root, then setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts any id and ignores the object, since no variables exist.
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
        // requestRebind runs outside the lock, after the flag has been set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
