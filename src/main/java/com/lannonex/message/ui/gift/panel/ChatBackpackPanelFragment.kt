/*
 * Backpack tab of the chat gift dialog. It sends a backpack item to the single selected user
 * through the shared giftViewModel. After a successful send that came from this panel, it reloads
 * its list. Both panels watch the same result stream, so the panel type stored in the pending
 * request shows which panel made the send.
 */
package com.lannonex.message.ui.gift.panel

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.service.gift.request.ChatGiveGiftRequest
import com.lannonex.utils.ktx.showToast
import com.lannonex.base.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/fragment/gift/panel/backpack")
class ChatBackpackPanelFragment: Hilt_ChatBackpackPanelFragment() {
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // A success from either panel reaches this observer, which is why pendingRequest is
        // checked before reloading.
        observe(giftViewModel.getChatGiveGiftLiveData(), success = {
            val request = giftViewModel.pendingRequest as? ChatGiveGiftRequest
            // Reload only when the gift was sent from the backpack panel
            if (request?.panelType == GiftPanelType.BACKPACK_PANEL) {
                reloadData()
            }
        })
    }

    override fun onPriceClick() {
        // This only works for a one-user list. single() throws on an empty list or on several
        // users. A null context or null list gives null, which leads to the no-user toast.
        val userId = dialogContext?.selectedUserList?.single()
        // Only a BackpackGiftItemBean gives a backpackId. Any other selection gives null and the
        // no-gift toast.
        val selectGiftItemBean = getSelectedItem() as? BackpackGiftItemBean
        val backpackId = selectGiftItemBean?.backpackId
        if (userId == null) {
            showToast(R.string.base_give_gift_user_no_select_tips)
            return
        }

        if (backpackId == null) {
            showToast(R.string.base_give_gift_gift_no_select_tips)
            return
        }

        // getPanelType() travels in the request, and the reload check above compares against it.
        val request = ChatGiveGiftRequest(backpackId, listOf(userId), getSelectedCount(), getPanelType())
        giftViewModel.chatGiveGift(request)
    }
}
