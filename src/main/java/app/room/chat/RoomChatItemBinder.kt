/*
 * Base item provider for chat messages in a room's message list. It binds the sender's avatar and
 * name, and colors the name for the room theme. It also turns clicks on those views into dialogs.
 * A full bind goes through convert, while a partial refresh with payload 1 reloads only the
 * avatar. The nine-patch loader comes from the adapter once attached and is created lazily before
 * that.
 */
package app.room.chat

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.widget.TextView
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageAdapter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.popup.RoomMessageOperatePopup
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog

/**
 * 聊天类型消息，常用操作基类
 */
abstract class RoomChatItemBinder : RoomMessageItemProvider() {

    /**
     * Registering these ids is what routes taps on them to onChildClick and long presses on the
     * avatar to onChildLongClick.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_name)
        addChildLongClickViewIds(R.id.iv_avatar)
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        // 头像 + 名字
        val chatMessage = (item as? BaseRoomChatMessage)
        // Items that are not chat messages bind with null, so the name becomes empty.
        bindAvatarAndName(helper, chatMessage)
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        for (payload in payloads) {
            // payload 为 1 时刷新头像
            if (payload == 1) {
                // During scrolling the payload refresh is skipped, and the avatar keeps whatever
                // it showed before.
                if (!isAdapterScrolling()) {
                    helper.getViewOrNull<AvatarView>(R.id.iv_avatar)?.loadData(
                        (item as? BaseRoomChatMessage)?.sendUserInfo?.uAvatar,
                        (item as? BaseRoomChatMessage)?.sendUserInfo?.avatarDecorationUrlForList,
                        false
                    )
                }
            }
        }
    }

    /**
     * 应用主题
     *
     * @param theme Theme
     */
    @CallSuper
    override fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {
        // getView is not nullable here, so every layout using this provider must contain tv_name;
        // subclasses must call super to keep the name coloring.
        val tvName = helper.getView<TextView>(R.id.tv_name)
        if (theme == RoomTheme.DARK) {
            tvName.setTextColor(tvName.context.getColor(R.color.live_message_item_theme_name_text_color_drag))
        } else {
            tvName.setTextColor(tvName.context.getColor(R.color.live_message_item_theme_name_text_color_light))
        }
    }

    var patchLoader: NinePatchLoader? = null

    /**
     * Before onAttachAdapter this builds a loader with a null argument and caches it in
     * patchLoader, so repeated reads share one instance.
     */
    val ninePatchLoader: NinePatchLoader
        get() = patchLoader ?: NinePatchLoader(null).also { patchLoader = it }

    override fun onAttachAdapter(adapter: RoomMessageAdapter) {
        super.onAttachAdapter(adapter)
        // Replaces any lazily created loader with the adapter's shared one.
        patchLoader = adapter.ninePatchLoader
    }

    /**
     * 绑定头像和名字
     * @param helper BaseViewHolder
     * @param item BaseRoomChatMessage?
     */
    open fun bindAvatarAndName(helper: BaseViewHolder, item: BaseRoomChatMessage?) {
        // 头像
        helper.getView<AvatarView>(R.id.iv_avatar).loadData(
            item?.sendUserInfo?.uAvatar,
            item?.sendUserInfo?.avatarDecorationUrlForList,
            isAdapterScrolling()
        )

        // 名字
        helper.getView<TextView>(R.id.tv_name).text = item?.sendUserInfo?.remarkOrNickName.orEmpty()
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.iv_avatar,
            R.id.tv_name -> {
                (data as? BaseRoomChatMessage)?.sendUserInfo?.userId?.let {
                    // Nothing opens when the message has no sender or userId.
                    getRoom().showDialogFragment(RoomUserDetailsDialog.create(it, 2))
                }
            }
        }
    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int): Boolean {
        if (view.id == R.id.iv_avatar) {
            (data as? BaseRoomChatMessage)?.sendUserInfo?.let {
                // Long-pressing your own avatar reports the event as not handled.
                if (UserHelper.isCurrentUser(it.userId)) {
                    return false
                }
                getRoom().showDialogFragment(RoomSendMessageDialogFragment.create(false, it))
                return true
            }
            // The avatar was long-pressed but the message carries no sender info.
            return false
        }
        // Other long-pressed child views fall through to the base handling.
        return super.onChildLongClick(helper, view, data, position)
    }

    /**
     * Returns false, showing nothing, when there is no room or it has no fragment manager.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int): Boolean {
        // 长按显示消息操作弹窗
        val fragmentManager = getRoom()?.fragmentManager ?: return false
        // The popup opens below the pressed view, shifted 100dp right and 20dp up.
        RoomMessageOperatePopup(view.context, data, fragmentManager).showAsDropDown(view, 100.dp, (-20).dp)
        return true
    }
}
