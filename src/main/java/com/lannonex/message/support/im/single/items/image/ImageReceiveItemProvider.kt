/*
 * Reuses the send provider's binding for received images, with a negated view type (3 becomes -3)
 * and the receive layout.
 */
package com.lannonex.message.support.im.single.items.image

import com.lannonex.message.R

class ImageReceiveItemProvider : ImageSendItemProvider() {

    override val itemViewType: Int get() {
        return super.itemViewType * -1
    }

    override val layoutId: Int get() {
        return R.layout.message_item_schat_image_receive
    }

    override fun isSender(): Boolean = false
}
