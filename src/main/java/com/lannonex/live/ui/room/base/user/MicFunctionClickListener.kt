/*
 * Debounced handler for the mic button of the details dialog. It sends one of two mic requests
 * through the dialog's view model, each carrying the room id, the shown user's current seat type
 * and whether that user holds any seat, and then closes the dialog.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomMicSeatService

class MicFunctionClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // isSelf chooses upDownMic for the viewer's own profile; otherwise upHugMic is called
            // and also gets the target's login, which is empty if null.
            if (dialog.isSelf) {
                dialog.userInfo?.basicInfo?.let {
                    // With no room context or no seat, the type falls back to RoomMicType.USER and
                    // the seat flag is false.
                    dialog.viewModel.upDownMic(
                        dialog.roomId.orEmpty(),
                        dialog.currentRoomContext
                            ?.getRoomMicSeatService()
                            ?.findMicSeatByUserId(it.userId)?.getMicTypeEnum()
                            ?: RoomMicType.USER,
                        dialog.currentRoomContext
                            ?.getRoomMicSeatService()?.hasMicSeat(it.userId) == true
                    )
                }
            } else {
                dialog.userInfo?.basicInfo?.let {
                    // Unlike the self branch, a missing seat leaves the mic type null here.
                    dialog.viewModel.upHugMic(
                        dialog.roomId.orEmpty(),
                        dialog.currentRoomContext
                            ?.getRoomMicSeatService()
                            ?.findMicSeatByUserId(it.userId)?.getMicTypeEnum(),
                        dialog.currentRoomContext
                            ?.getRoomMicSeatService()?.hasMicSeat(it.userId) == true,
                        it.login.orEmpty()
                    )
                }
            }
            // Closes the dialog even when user info was null and no request was sent.
            dialog.dismiss()
        }
    }
}
