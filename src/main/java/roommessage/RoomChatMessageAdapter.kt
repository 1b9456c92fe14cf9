/*
 * Builds the room chat message list by registering one item provider for each message kind, with a
 * fallback for unsupported kinds registered last. The constructor's init block triggers the
 * registration. When the whole list is replaced, the animation flag on expression game messages is
 * turned off first.
 */
package roommessage

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageAdapter
import com.lannonex.live.ui.room.base.message.list.items.chat.emoji.EmojiItemProvider
import com.lannonex.live.ui.room.base.message.list.items.chat.image.ImageItemProvider
import com.lannonex.live.ui.room.base.message.list.items.chat.text.TextItemProvider
import com.lannonex.live.ui.room.base.message.list.items.expression_game.ExpressionGameMessageGameItemProvider
import com.lannonex.live.ui.room.base.message.list.items.expression_game.RoomChatExpressionGameMessage
import com.lannonex.live.ui.room.base.message.list.items.gift.GiftItemProvider
import com.lannonex.live.ui.room.base.message.list.items.join.RoomJoinItemProvider
import live.message.RoomNoSupportItemProvider
import redpacket.RedPacketItemProvider
import remind.HostMicFollowRemindItemProvider
import remind.RoomCollectRemindItemProvider
import room.tips.TipsMessageProvider

class RoomChatMessageAdapter : RoomMessageAdapter() {
    init {
        // This runs after the superclass constructor, so the providers are added once the base
        // adapter has been set up.
        initItemProviders()
    }

    override fun initItemProviders() {
        // Keeps any providers the base class registers before the chat ones are added.
        super.initItemProviders()
        addItemProvider(TextItemProvider())
        addItemProvider(ImageItemProvider())
        addItemProvider(EmojiItemProvider())
        addItemProvider(TipsMessageProvider())
        addItemProvider(RoomJoinItemProvider()) // 房间内加入消息
        addItemProvider(GiftItemProvider()) // 礼物
        addItemProvider(HostMicFollowRemindItemProvider())
        addItemProvider(RoomCollectRemindItemProvider())
        addItemProvider(RedPacketItemProvider()) // 红包
        // RoomNoSupportItemProvider is added after every specific provider, so keep new providers
        // above it.
        addItemProvider(ExpressionGameMessageGameItemProvider()) //游戏消息

        // 消息类型不支持
        addItemProvider(RoomNoSupportItemProvider())
    }

    /**
     * A null list skips the loop and is still passed to the base call.
     */
    override fun setNewInstance(list: MutableList<RoomMessage>?) {
        list?.forEach {
            // Game messages that arrive through a full list reset have their animation turned off
            // in place, before the base adapter receives the same list.
            if (it is RoomChatExpressionGameMessage) {
                it.needPlayAnim = false
            }
        }
        super.setNewInstance(list)
    }
}
