/*
 * Binds a fixed audio room view tree of widgets, text views and layout helpers that has no data
 * variables. The two-argument constructor walks the root once with mapBindings, using
 * sViewsWithIds to place each view in a 27-slot array. The three-argument constructor hands those
 * slots to the superclass as typed views. After that only a single dirty flag cycles:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class AudioRoomBindingImpl extends AudioRoomFragmentBinding  {

    /**
     * Null because no included layout here needs its own binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * 26 ids take slots 1 to 26.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundWidget, 1);
        sViewsWithIds.put(R.id.titleBarWidget, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.tv_programme, 4);
        sViewsWithIds.put(R.id.tv_ranking, 5);
        sViewsWithIds.put(R.id.iv_rank, 6);
        sViewsWithIds.put(R.id.tv_gift_record, 7);
        sViewsWithIds.put(R.id.micSeatWidget, 8);
        sViewsWithIds.put(R.id.programmeListWidget, 9);
        sViewsWithIds.put(R.id.message_board_Widget, 10);
        sViewsWithIds.put(R.id.room_program_content_barrier, 11);
        sViewsWithIds.put(R.id.topicWidget, 12);
        sViewsWithIds.put(R.id.interactiveWidget, 13);
        sViewsWithIds.put(R.id.messageListWidget, 14);
        sViewsWithIds.put(R.id.blackboardWidget, 15);
        sViewsWithIds.put(R.id.sl_right_icon, 16);
        sViewsWithIds.put(R.id.layout_right, 17);
        sViewsWithIds.put(R.id.redPacketFlatWidget, 18);
        sViewsWithIds.put(R.id.giveawayWidget, 19);
        sViewsWithIds.put(R.id.musicFloatWidget, 20);
        sViewsWithIds.put(R.id.bannerWidget, 21);
        sViewsWithIds.put(R.id.backPrevRoomWidget, 22);
        sViewsWithIds.put(R.id.bottomMenuWidget, 23);
        sViewsWithIds.put(R.id.line_horizontal_center, 24);
        sViewsWithIds.put(R.id.floatGiftWidget, 25);
        sViewsWithIds.put(R.id.fullPlayerWidget, 26);
    }

    public AudioRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 27 is slot 0 plus the 26 mapped slots, so it must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public AudioRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must read
        // the slot whose id fits that parameter; for example, the first is slot 22,
        // backPrevRoomWidget, and the root ConstraintLayout is slot 0.
        super(bindingComponent, root, 0
            , (com.lannonex.live.ui.room.base.switch_room.BackPrevRoomWidget) bindings[22]
            , (com.lannonex.live.ui.room.base.background.RoomBackgroundWidget) bindings[1]
            , (com.lannonex.live.ui.room.base.banner.RoomBannerWidget) bindings[21]
            , (com.lannonex.live.ui.room.audio.blackboard.AudioRoomBlackboardWidget) bindings[15]
            , (com.lannonex.live.ui.room.audio.menu.AudioRoomBottomMenuWidget) bindings[23]
            , (com.lannonex.live.ui.room.base.float_gift.RoomFloatGiftWidget) bindings[25]
            , (com.lannonex.live.ui.room.base.player.RoomPlayer) bindings[26]
            , (com.lannonex.live.ui.room.audio.giveaway.AudioRoomGiveawayWidget) bindings[19]
            , (com.lannonex.live.ui.room.audio.interactive.AudioRoomInteractiveWidget) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.lannonex.live.ui.room.audio.message_board.MessageBoardWidget) bindings[10]
            , (com.lannonex.live.ui.room.audio.message.AudioRoomMessageListWidget) bindings[14]
            , (com.lannonex.live.ui.room.audio.mic.AudioRoomMicWidget) bindings[8]
            , (com.lannonex.live.ui.room.base.music.RoomMusicFloatWidget) bindings[20]
            , (com.lannonex.live.ui.room.audio.programme.ProgrammeWidget) bindings[9]
            , (com.lannonex.live.ui.room.audio.redpacket.RedPacketFloatingWidget) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ScrollView) bindings[16]
            , (com.lannonex.live.ui.room.audio.titlebar.AudioRoomTitleBarWidget) bindings[2]
            , (com.lannonex.live.ui.room.audio.topic.AudioRoomTopicWidget) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag now that mapBindings has used it.
        layoutRoot.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Runs after every view field is assigned; it narrows the all-ones starting flags to 0x1
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; 0x1 means a full rebind
                // is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags under the same
            // lock.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }
    /**
     * Set to all ones once the superclass constructor returns, so any nonzero value reads as
     * pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
