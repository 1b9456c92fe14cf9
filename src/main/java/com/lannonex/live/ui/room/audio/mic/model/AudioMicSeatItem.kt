/*
 * Wraps an optional mic seat as a multi-type list item, choosing its view type from whether a seat
 * exists, whether it is the admin mic, and the guest-wait flag.
 */
package com.lannonex.live.ui.room.audio.mic.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.live.data.model.room.MicSeatInfo

class AudioMicSeatItem(
    val seatInfo: MicSeatInfo?,
    val isGuestWait: Boolean = false
) : MultiItemEntity {

    companion object {
        const val TYPE_ADMIN = 1

        const val TYPE_SEAT = 2

        const val TYPE_EMPTY = 3
    }

    // 用于麦位布局的位置
    var adapterPosition = -1

    override val itemType: Int
        get() {
        return if (seatInfo == null) {
            // A null seat still uses the normal seat layout while a guest is waiting, and falls
            // back to the empty layout otherwise.
            if (isGuestWait) {
                TYPE_SEAT
            } else {
                TYPE_EMPTY
            }
        } else if (seatInfo.isAdminMic()) {
            TYPE_ADMIN
        } else {
            TYPE_SEAT
        }
    }

}
