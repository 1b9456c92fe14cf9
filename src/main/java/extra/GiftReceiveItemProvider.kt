package extra

import com.lannonex.message.R

/** A gift message the current user received; the sent one's rules with isSender false. */
class GiftReceiveItemProvider : GiftSendItemProvider() {

    override val itemViewType: Int get() = super.itemViewType * -1

    override val layoutId: Int get() = R.layout.message_item_schat_gift_receive

    override fun isSender(): Boolean = false
}
