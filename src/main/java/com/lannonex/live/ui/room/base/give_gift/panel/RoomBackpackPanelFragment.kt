/*
 * Backpack tab of the room gift dialog. On a price click it checks for a room id, a selected
 * backpack item and at least one selected user, then sends a RoomGiveGiftRequest carrying the
 * backpack id through the shared gift view model. It also watches the give-gift result and reloads
 * its list only when the pending request came from the backpack panel type.
 */
package com.lannonex.live.ui.room.base.give_gift.panel

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.service.gift.request.RoomGiveGiftRequest
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live_new/room/give/gift/dialog/fragment/panel/backpack")
class RoomBackpackPanelFragment : Hilt_RoomBackpackPanelFragment() {

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        observe(giftViewModel.getRoomGiveGiftLiveData(), {
            // Results whose pending request is not a RoomGiveGiftRequest are ignored, and the
            // panel type check keeps sends from other panels from reloading this list.
            val request = giftViewModel.pendingRequest as? RoomGiveGiftRequest ?: return@observe
            if (request.panelType == GiftPanelType.BACKPACK_PANEL) {
                reloadData()
            }
        })
    }

    /**
     * Null when there is no parent dialog or its builder is not a
     * RoomGiveGiftDialogFragment.Builder; onPriceClick then returns without a toast.
     */
    fun getSource() = (parentDialog?.getBuilder() as? RoomGiveGiftDialogFragment.Builder)?.roomId

    fun isRoomGiveGiftDialog(): Boolean {
        return (parentDialog as? RoomGiveGiftDialogFragment)?.isAnySeatSelected() == true
    }

    override fun onPriceClick() {
        val source = getSource() ?: return
        // Only a BackpackGiftItemBean selection carries a backpack id, so any other or missing
        // selection shows the no-gift tip and stops.
        val backpackID = (getSelectedItem() as? BackpackGiftItemBean)?.backpackId ?: let {
            showToast(R.string.base_give_gift_gift_no_select_tips)
            return
        }
        val selectedUserList = getDialogContext()?.selectedUserList
        // A null or empty list shows the no-user tip, so no request is sent without a recipient.
        if (selectedUserList.isNullOrEmpty()) {
            showToast(R.string.base_give_gift_user_no_select_tips)
            return
        }
        val selectedCount = getSelectedCount()
        val panelType = getPanelType()
        val request = RoomGiveGiftRequest(backpackID, selectedUserList, source, selectedCount, panelType)
        giftViewModel.roomGiveGift(request)
    }
}
