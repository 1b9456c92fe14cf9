/*
 * Zero-argument action that sends a mute-mic request through the dialog's view model and then
 * closes the dialog.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.live.data.model.room.MicSeatInfo

internal class MuteMicAction(
    private val dialog: RoomUserDetailsDialog,
    private val micSeatById: MicSeatInfo?
) : () -> Unit {
    override fun invoke() {
        muteMic()
    }

    private fun muteMic() {
        // A null seat sends false for the mute flag and null for the mic type.
        dialog.viewModel.operationMuteMic(
            dialog.roomId.orEmpty(), dialog.loginId.orEmpty(),
            micSeatById?.isMuteMic() == true, micSeatById?.getMicTypeEnum(), dialog.adminMicIndex
        )
        dialog.dismiss()
    }
}
