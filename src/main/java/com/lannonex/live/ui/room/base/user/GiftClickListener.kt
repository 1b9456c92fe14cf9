/*
 * Debounced click handler that logs a send-panel tracking event and then opens the gift-giving
 * dialog aimed at the user shown in the details dialog.
 */
package com.lannonex.live.ui.room.base.user

import app.tracking.EventTracker
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment

class GiftClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // Nothing happens unless both a current room context and the user's basic info exist,
            // since the event and the gift dialog need both.
            dialog.currentRoomContext?.let { context ->
                dialog.userInfo?.basicInfo?.let {
                    // 点击送礼按钮，上报送礼面板埋点
                    EventTracker.trackPresentSendPanel(2, context.roomId, "")
                    // The gift dialog is hosted by the details dialog's child fragment manager.
                    RoomGiveGiftDialogFragment.showGiveGiftDialogForUser(
                        context, it, dialog.childFragmentManager
                    )
                }
            }
        }
    }
}
