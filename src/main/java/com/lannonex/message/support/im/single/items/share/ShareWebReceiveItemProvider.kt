/*
 * Shows received link shares by reusing ShareWebSendItemProvider, with a negated view type, the
 * receive layout, and isSender false.
 */
package com.lannonex.message.support.im.single.items.share

import com.lannonex.message.R

/**
 * 接收的链接分享
 */
class ShareWebReceiveItemProvider : ShareWebSendItemProvider() {
    override val itemViewType: Int get() {
        return super.itemViewType * -1
    }

    override val layoutId: Int get() {
        return R.layout.message_item_schat_share_web_receive
    }

    override fun isSender(): Boolean {
        return false
    }
}
