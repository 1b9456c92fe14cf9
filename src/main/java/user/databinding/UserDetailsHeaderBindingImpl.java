/*
 * Fills UserDetailsHeaderBinding from an inflated header layout whose root is a ConstraintLayout.
 * The static block maps 28 view ids to slots 1 through 28. mapBindings then fills a 29-slot array
 * in one pass over the tree, with the root at slot 0. The long constructor casts each slot and
 * passes it in the superclass's parameter order, which differs from the slot order. No variables
 * or observed fields are involved, so the other methods only keep a dirty flag.
 */
package user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.user.R;

public class UserDetailsHeaderBindingImpl extends UserDetailsHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Each slot number here must match a bindings[n] read in the constructor; for example
        // avatarView is slot 28, and bindings[28] is passed as the first view. Renumbering one
        // side alone breaks a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_titleBar, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_decorate, 3);
        sViewsWithIds.put(R.id.space_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.layout_id, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.v_id_line, 9);
        sViewsWithIds.put(R.id.space_grade, 10);
        sViewsWithIds.put(R.id.iv_charm, 11);
        sViewsWithIds.put(R.id.layout_charm_level, 12);
        sViewsWithIds.put(R.id.charm_group, 13);
        sViewsWithIds.put(R.id.iv_wealth, 14);
        sViewsWithIds.put(R.id.layout_wealth_level, 15);
        sViewsWithIds.put(R.id.wealth_group, 16);
        sViewsWithIds.put(R.id.v_info_top, 17);
        sViewsWithIds.put(R.id.rv_label, 18);
        sViewsWithIds.put(R.id.tv_signature, 19);
        sViewsWithIds.put(R.id.layout_signature_add, 20);
        sViewsWithIds.put(R.id.barrier_signature_bottom, 21);
        sViewsWithIds.put(R.id.tv_follow, 22);
        sViewsWithIds.put(R.id.tv_follow_text, 23);
        sViewsWithIds.put(R.id.v_follow_line, 24);
        sViewsWithIds.put(R.id.tv_fans, 25);
        sViewsWithIds.put(R.id.tv_fans_text, 26);
        sViewsWithIds.put(R.id.fans_group, 27);
        sViewsWithIds.put(R.id.avatarView, 28);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 counts the 28 ids above plus the root in slot 0, so adding an id means raising this
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public UserDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow UserDetailsHeaderBinding's parameter order, so the slots read jump
        // about: 28 for the avatar, then 21, 13, 27, 11 and so on. Each cast must match the view
        // type at its slot.
        super(bindingComponent, root, 0
                , (com.lannonex.base.support.widget.AvatarView) bindings[28]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (ImageView) bindings[11]
                , (View) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (com.lannonex.base.support.widget.LevelNumberView) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[20]
                , (com.lannonex.base.support.widget.LevelNumberView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (Space) bindings[4]
                , (Space) bindings[10]
                , (Space) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (View) bindings[24]
                , (View) bindings[9]
                , (View) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[16]
        );
        // The cast throws ClassCastException if the header layout's root is not a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
