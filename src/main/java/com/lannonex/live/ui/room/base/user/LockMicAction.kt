/*
 * Zero-argument action that toggles a mic seat's lock through the dialog's view model and then
 * closes the dialog.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.live.data.model.room.MicSeatInfo

internal class LockMicAction(
    private val micSeatById: MicSeatInfo?,
    private val dialog: RoomUserDetailsDialog,
    private val roomUserInfoBean: RoomUserInfoBean
) : Function0<Unit> {
    override fun invoke() {
        lockMic()
    }

    private fun lockMic() {
        micSeatById?.let {
            // Sends the negation of isLockMic, so a locked seat is asked to unlock and an unlocked
            // seat to lock.
            dialog.viewModel.operationLockMic(
                dialog.roomId.orEmpty(),
                it.getMicTypeEnum(), !it.isLockMic(), roomUserInfoBean.basicInfo?.userId, dialog.adminMicIndex
            )
        }
        // Runs even when no seat was given.
        dialog.dismiss()
    }
}
