/*
 * Gift tab of the chat gift dialog. When the price is clicked, it checks that exactly one user and
 * one gift are selected, then hands a ChatGiveGiftRequest to the view model. It reports CHAT_PANEL
 * as its type and opens the wallet through a router path.
 */
package com.lannonex.message.ui.gift.panel

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.service.gift.request.ChatGiveGiftRequest
import com.lannonex.utils.ktx.showToast
import com.lannonex.base.R
import com.alibaba.android.arouter.launcher.ARouter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/fragment/gift/panel/gift")
class ChatGiftPanelFragment : Hilt_ChatGiftPanelFragment() {

    override fun openWallet() {
        // Navigates by ARouter path and passes the int 3 under the key "/source".
        ARouter.getInstance().build("/wallet/activity")
            .withInt("/source", 3).navigation()
    }

    override fun onPriceClick() {
        // single() throws if the list is empty or holds several users. Only a null context or null
        // list reaches the toast below.
        val userId = dialogContext?.selectedUserList?.single()
        val girId = getSelectedGiftId()
        if (userId == null) {
            showToast(R.string.base_give_gift_user_no_select_tips)
            return
        }

        if (girId == null) {
            showToast(R.string.base_give_gift_gift_no_select_tips)
            return
        }

        val request = ChatGiveGiftRequest(girId, listOf(userId), getSelectedCount(), getPanelType())
        giftViewModel.chatGiveGift(request)
    }

    /**
     * The dialog maps CHAT_PANEL to tab 0. This type also keeps the backpack panel from reloading
     * after sends made here.
     */
    override fun getPanelType() = GiftPanelType.CHAT_PANEL
}
