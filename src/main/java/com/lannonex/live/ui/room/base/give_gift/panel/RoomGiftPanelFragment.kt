/*
 * Regular gift tab of the room gift dialog. A price click sends the selected gift to the selected
 * users through the shared gift view model, after the same room, gift and user checks as the
 * backpack tab but keyed by gift id.
 */
package com.lannonex.live.ui.room.base.give_gift.panel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.R
import com.lannonex.base.service.gift.request.RoomGiveGiftRequest
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live_new/room/give/gift/dialog/fragment/panel/gift")
class RoomGiftPanelFragment : Hilt_RoomGiftPanelFragment() {

    /**
     * Opens the wallet screen by route path, passing 2 under the "/source" key.
     */
    override fun openWallet() {
        ARouter.getInstance().build("/wallet/activity")
            .withInt("/source", 2)
            .navigation()
    }

    fun getSource() = (parentDialog?.getBuilder() as? RoomGiveGiftDialogFragment.Builder)?.roomId

    fun isRoomGiveGiftDialog(): Boolean {
        return (parentDialog as? RoomGiveGiftDialogFragment)?.isAnySeatSelected() == true
    }

    override fun onPriceClick() {
        // Without a room id from the parent builder the click is dropped silently.
        val source = getSource() ?: return
        val giftID = getSelectedItem()?.getGiftId() ?: let {
            showToast(R.string.base_give_gift_gift_no_select_tips)
            return
        }
        val selectedUserList = getDialogContext()?.selectedUserList
        if (selectedUserList.isNullOrEmpty()) {
            showToast(R.string.base_give_gift_user_no_select_tips)
            return
        }
        val selectedCount = getSelectedCount()
        val panelType = getPanelType()
        // The request carries getPanelType, the same field the backpack tab checks before it
        // reloads after a send.
        val request = RoomGiveGiftRequest(giftID, selectedUserList, source, selectedCount, panelType)
        giftViewModel.roomGiveGift(request)
    }

}
