/*
 * Renders interactive-text chat messages and sends taps to the onJumpListener callback given at
 * construction. convert fills the title, content, relative time, icon, participant count, arrow
 * and up to three avatars from the message's InteractiveStandardMessageData. A tap on the icon or
 * an avatar opens the profile URL of the matching userList entry and falls back to the message URL
 * when there is no login. A tap on the item itself opens only the message URL. Messages whose
 * attachment is not that type show empty text and hidden avatars.
 */
package chat.message.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.InteractiveStandardMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2
import app.date.DateUtils2

open class InteractiveMessageProvider(
    private val onJumpListener: (message: IMMessage, url: String) -> Unit
) : StandardItemProvider() {

    init {
        // These ids must be registered here, or taps on them never reach onChildClick.
        addChildClickViewIds(
            R.id.iv_icon, R.id.iv_avatar1, R.id.iv_avatar2,
            R.id.iv_avatar3
        )
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onChildClick(helper, view, data, position)

        val interactiveStandardMessageData = (data.attachData as? InteractiveStandardMessageData)
        val list = interactiveStandardMessageData?.userList

        // The icon maps to userList index 0 and the avatars to indices 1 to 3, matching the it + 1
        // offset that convert uses for the avatars.
        val login = when (view.id) {
            R.id.iv_icon -> list?.getOrNull(0)?.login
            R.id.iv_avatar1 -> list?.getOrNull(1)?.login
            R.id.iv_avatar2 -> list?.getOrNull(2)?.login
            R.id.iv_avatar3 -> list?.getOrNull(3)?.login
            else -> null
        }

        // A null list, a list too short for the tapped slot, or a null login all fall back to the
        // message URL, and nothing is called if that is also null.
        if (login != null) {
            onJumpListener(data, NavigationHelper.userUrl(login))
        } else {
            interactiveStandardMessageData?.url?.let { onJumpListener(data, it) }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)

        val interactiveStandardMessageData = (data.attachData as? InteractiveStandardMessageData)
        // 格式错误返回
        val url = interactiveStandardMessageData?.url ?: return
        onJumpListener(data, url)
    }

    override val itemViewType: Int get() {
        return MessageDataType.INTERACTIVE_TEXT.type
    }

    override val layoutId: Int get() {
        return R.layout.message_item_ichat_standard
    }

    /**
     * This provider claims only INTERACTIVE_TEXT messages, which matches the itemViewType above.
     */
    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        return message.messageDataType == MessageDataType.INTERACTIVE_TEXT
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        val data = item.attachData as? InteractiveStandardMessageData
        helper.setText(R.id.tv_title, data?.getTitle() ?: "")
        helper.setText(R.id.tv_content, data?.getContent() ?: "")
        helper.setText(R.id.tv_time, DateUtils2.formatRelativeTime(item.time) ?: "")

        val iconView = helper.getView<ImageView>(R.id.iv_icon)
        // The icon comes from data.icon and not from userList[0], even though a tap on it opens
        // userList[0]'s profile.
        iconView.loadImage(data?.icon ?: "", )

        val participateNumber = data?.participateNumber ?: 0
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        // The count appears only when more than one person took part: 1 gives empty text, and 5
        // gives the format string filled with 5.
        if (participateNumber > 1) {
            tvCount.text = getString2(R.string.message_vote_count_format).format(participateNumber)
        } else {
            tvCount.text = ""
        }

        val listSize = data?.userList?.size ?: 0
        // The arrow shows only when the list has at least two entries and more than four took
        // part; for example, 2 users and 5 participants show it, and 2 users and 4 participants
        // hide it.
        helper.getView<View>(R.id.ic_arrow)?.isVisible =
            listSize > 1 && participateNumber > 4

        // Slots with no user are hidden explicitly, so a recycled holder does not keep an avatar
        // from an earlier message.
        repeat(3) {
            val userInfo = data?.userList?.getOrNull(it + 1)
            val imageView = when (it) {
                0 -> helper.getView<ImageView>(R.id.iv_avatar1)
                1 -> helper.getView<ImageView>(R.id.iv_avatar2)
                2 -> helper.getView<ImageView>(R.id.iv_avatar3)
                else -> null
            }
            if (userInfo != null) {
                imageView?.isVisible = true
                imageView?.loadImage(userInfo.headImgFileUrl)
            } else {
                imageView?.isVisible = false
            }
        }
    }

    override fun isSender(): Boolean {
        return false
    }
}
