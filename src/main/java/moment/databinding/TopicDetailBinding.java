/*
 * Concrete binding that extends TopicDetailActivityBinding and fills its view fields for a layout
 * with 31 identified views. mapBindings walks the inflated tree into a 32-slot array: slot 0 holds
 * the root ConstraintLayout and slots 1 to 31 hold the ids in sViewsWithIds. The three-argument
 * constructor casts each slot to the parent's parameter type. It then tags the root and marks the
 * binding dirty. The rebind that follows runs executeBindings, which only clears the flags because
 * no variable or observed field is kept.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.moment.R;
import com.lannonex.moment.ui.topic.detail.TopicDetailAppBarLayout;
import com.lannonex.moment.ui.topic.detail.room.TopicRoomPanelView;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicDetailBinding extends TopicDetailActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // Null because no included layouts are mapped, so every view slot comes from the ids
        // below.
        sIncludes = null;
        // Indexes run from 1 to 31 with no gaps. The 32 passed to mapBindings must exceed the
        // highest index, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_topic, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.topImage, 4);
        sViewsWithIds.put(R.id.iv_cover_bg, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.cl_topic_info, 7);
        sViewsWithIds.put(R.id.space_titleBar, 8);
        sViewsWithIds.put(R.id.iv_topic_icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.layout_user, 11);
        sViewsWithIds.put(R.id.iv_avatar_1, 12);
        sViewsWithIds.put(R.id.iv_avatar_2, 13);
        sViewsWithIds.put(R.id.iv_avatar_3, 14);
        sViewsWithIds.put(R.id.ic_arrow, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.topic_room_panel, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.ic_back, 19);
        sViewsWithIds.put(R.id.tv_bar_title, 20);
        sViewsWithIds.put(R.id.ic_more, 21);
        sViewsWithIds.put(R.id.tab_indicator, 22);
        sViewsWithIds.put(R.id.vp_moment, 23);
        sViewsWithIds.put(R.id.layout_bottom, 24);
        sViewsWithIds.put(R.id.layout_follow, 25);
        sViewsWithIds.put(R.id.layout_followed, 26);
        sViewsWithIds.put(R.id.layout_release, 27);
        sViewsWithIds.put(R.id.tv_release, 28);
        sViewsWithIds.put(R.id.cl_state, 29);
        sViewsWithIds.put(R.id.state_view, 30);
        sViewsWithIds.put(R.id.iv_back_top, 31);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0, both under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public TopicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root plus the 31 id entries. A smaller count would put the higher indexes
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 6 (appBarLayout) and the second is slot 29 (cl_state). A cast that does not match
        // the layout's view class throws ClassCastException here. A wrong index with the same
        // class, such as swapping 12 and 13, runs but puts the wrong AvatarView in a field.
        super(bindingComponent, root, 0
            , (TopicDetailAppBarLayout) bindings[6]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[7]
            , (CoordinatorLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (IconFontView) bindings[15]
            , (IconFontView) bindings[19]
            , (IconFontView) bindings[21]
            , (AvatarView) bindings[12]
            , (AvatarView) bindings[13]
            , (AvatarView) bindings[14]
            , (IconFontView) bindings[31]
            , (ImageView) bindings[5]
            , (ShapeableImageView) bindings[9]
            , (ConstraintLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[11]
            , (Space) bindings[8]
            , (SuperStatusView) bindings[30]
            , (MagicIndicator) bindings[22]
            , (TextView) bindings[10]
            , (Toolbar) bindings[18]
            , (ImageView) bindings[4]
            , (TopicRoomPanelView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (ViewPager2) bindings[23]
            );
        // Slot 0 holds the root view. Its tag is cleared only after mapping has finished reading
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock that writers use means a concurrent write of the long value is
        // seen whole.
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
        // Runs outside the lock. It schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since 0 was passed as localFieldCount and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
