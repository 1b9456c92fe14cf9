package com.lannonex.message.support.im.single.items.image

import com.lannonex.message.R

class ImageReceiveItemProvider : ImageSendItemProvider() {

    override fun getItemViewType(): Int {
        // The receive type is the send type negated, for example 3 becomes -3.
        return super.getItemViewType() * -1
    }

    override fun getLayoutId(): Int {
        return R.layout.message_item_schat_image_receive
    }

    override fun isSender(): Boolean = false
}
