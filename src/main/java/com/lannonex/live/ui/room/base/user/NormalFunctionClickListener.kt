/*
 * Acts on a tap in the user details dialog by the string key at the tapped position. Messaging and
 * mention act at once and close the dialog; the mic mute and lock keys only open a confirm dialog
 * carrying a MuteMicAction or LockMicAction.
 */
package com.lannonex.live.ui.room.base.user

import android.view.View
import com.lannonex.utils.ktx.getString2
import app.recycler.ItemAdapter
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.live.R
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.support.room.showConfirmDialog
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment

class NormalFunctionClickListener(
    private val roomUserInfoBean: RoomUserInfoBean,
    private val dialog: RoomUserDetailsDialog,
    private val micSeatInfo: MicSeatInfo?,
) : Function3<@JvmSuppressWildcards ItemAdapter<out String?>,
        @JvmSuppressWildcards View,
        @JvmSuppressWildcards Int,
        @JvmSuppressWildcards Unit> {
    override fun invoke(adapter: ItemAdapter<out String?>, v: View, position: Int) {
        // Keys must match those drawn by UserFunctionAdapter; an unknown key does nothing.
        when (adapter.getItems()[position]) {
            "FUNCTION_PRIVATE_LETTER" -> {
                // 私信
                val userId = roomUserInfoBean.basicInfo?.login
                // With no login id no chat opens, but the dialog still closes.
                if (!userId.isNullOrEmpty()) {
                    NavigationHelper.enterSingleChat(
                        EnterChatParams(
                            userId,
                            ChatStatisticalParams(userId, 2)
                        )
                    )
                }
                dialog.dismiss()
            }

            "FUNCTION_AT" -> {
                // @TA
                RoomSendMessageDialogFragment.create(false, roomUserInfoBean.basicInfo)
                    .showSafely(dialog.parentFragmentManager)
                // The input dialog is shown on the parent fragment manager before this dialog is
                // dismissed.
                dialog.dismiss()
            }

            "FUNCTION_OFF_MIC",
            "FUNCTION_OPEN_MIC" -> {
                // 禁麦
                val tips = if (micSeatInfo?.isMuteMic() == true) {
                    // Both mute keys share one branch: the seat's current state, not the tapped
                    // key, picks the text, and a null seat counts as unmuted.
                    getString2(R.string.live_room_seat_open_tips)
                } else {
                    getString2(R.string.live_room_seat_off_tips)
                }
                // Nothing changes until the user confirms, and this branch does not dismiss the
                // dialog.
                dialog.showConfirmDialog(dialog.commonDialog, tips, MuteMicAction(dialog, micSeatInfo))
            }

            "FUNCTION_LOCK_MIC",
            "FUNCTION_UN_LOCK_MIC" -> {
                // 锁麦
                val tips = if (micSeatInfo?.isLockMic() == true) {
                    // As with mute, a null seat counts as unlocked and gets the lock text.
                    getString2(R.string.live_room_seat_unlock_tips)
                } else {
                    getString2(R.string.live_room_seat_lock_tips)
                }
                dialog.showConfirmDialog(dialog.commonDialog, tips, LockMicAction(micSeatInfo, dialog, roomUserInfoBean))
            }
        }
    }

}
