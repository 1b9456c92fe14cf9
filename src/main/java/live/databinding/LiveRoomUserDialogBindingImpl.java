/*
 * Concrete binding for live_room_user_dialog. mapBindings walks the inflated tree and fills a
 * 32-slot array, putting the FrameLayout root in slot 0 and the views listed in sViewsWithIds in
 * slots 1 to 31. The constructor then hands 31 of them to the parent in its parameter order. The
 * layout has no variables, includes or observed fields, so the only state is mDirtyFlags, which
 * invalidateAll sets to 0x1 and executeBindings clears without touching any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveRoomUserDialogBindingImpl extends LiveRoomUserDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot index in the bindings array; the root is slot 0 and has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_bg, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.layout_user, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_roly, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_gender, 7);
        sViewsWithIds.put(R.id.tv_attention, 8);
        sViewsWithIds.put(R.id.iv_attention, 9);
        sViewsWithIds.put(R.id.space_grade, 10);
        sViewsWithIds.put(R.id.iv_charm, 11);
        sViewsWithIds.put(R.id.layout_charm_level, 12);
        sViewsWithIds.put(R.id.iv_wealth, 13);
        sViewsWithIds.put(R.id.layout_wealth_level, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.tv_attention_num, 17);
        sViewsWithIds.put(R.id.v_line_2, 18);
        sViewsWithIds.put(R.id.tv_fans_num, 19);
        sViewsWithIds.put(R.id.tv_label, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.layout_gift, 22);
        sViewsWithIds.put(R.id.tv_gift_title, 23);
        sViewsWithIds.put(R.id.tv_gift_num, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.gift_recycler, 26);
        sViewsWithIds.put(R.id.config_recycler, 27);
        sViewsWithIds.put(R.id.v_line3, 28);
        sViewsWithIds.put(R.id.tv_hug_her, 29);
        sViewsWithIds.put(R.id.tv_give_gift, 30);
        sViewsWithIds.put(R.id.iv_avatar, 31);
    }
    /**
     * Starting at -1 leaves every bit set, so a pass is owed even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LiveRoomUserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root plus the 31 ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public LiveRoomUserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, avatarBg
        // comes from slot 1, configRecycler from 27, giftRecycler from 26 and ivAvatar from 31.
        // Editing a slot in the map without changing the matching cast here hands a field the
        // wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.lannonex.base.support.widget.AvatarView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.lannonex.base.support.widget.LevelNumberView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lannonex.base.support.widget.LevelNumberView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Space) bindings[10]
            , (com.garrilix.status.SuperStatusView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag read by mapBindings; setRootTag then stores this binding on
        // root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and hasPendingBindings reports true until
                // executeBindings resets it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and any change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value; executeBindings reads no variable.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            }
    }
}
