/*
 * Image chat message holding the image URL and its ext dimensions, from which size info is
 * derived.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.image

import com.lannonex.live.data.model.signalling.core.ImageExt
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.widget.nine.NineGridView

class RoomChatImageMessage : BaseRoomChatMessage() {

    var content: String? = null
    var imageExt: ImageExt? = null
    private var sizeInfo: NineGridView.SizeInfo? = null

    fun getSizeInfo(): NineGridView.SizeInfo {
        var info = sizeInfo
        // Built on first call from imageExt's width and height, which may be null, then cached, so
        // later changes to imageExt are not reflected.
        if (info == null) {
            val height = imageExt?.height
            val width = imageExt?.width
            info = NineGridView.SizeInfo.create(width, height)
            sizeInfo = info
        }
        return info
    }

}
