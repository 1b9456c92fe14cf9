package misc

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.im.data.model.UserFollowMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.MessageItemProvider
import com.lannonex.message.R

/**
 * The follow notice of a single chat ("you followed Ta" / "Ta followed you"): one centred line,
 * whichever side sent it.
 */
class UserFollowItemProvider : MessageItemProvider() {

    override val itemViewType: Int get() = MessageDataType.USER_FOLLOW.type

    override val layoutId: Int get() = R.layout.message_item_schat_follow

    override fun isForViewType(message: IMMessage, position: Int): Boolean =
        message.messageDataType == MessageDataType.USER_FOLLOW

    override fun isSender(): Boolean = false

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        helper.setText(R.id.tv_follow, (item.attachData as? UserFollowMessageData)?.format().orEmpty())
    }
}
