package com.lannonex.message.support.im.single.items.share

import com.lannonex.message.R

/**
 * 接收的分享用户
 */
class ShareUserReceiveItemProvider : ShareUserSendItemProvider() {
    override fun getItemViewType(): Int {
        // Negated so a received item gets a view type apart from the sent one.
        return super.getItemViewType() * -1
    }

    override fun getLayoutId(): Int {
        return R.layout.message_item_schat_share_user_receive
    }

    override fun isSender(): Boolean {
        return false
    }
}
