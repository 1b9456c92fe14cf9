/*
 * Message list for the audio room that adds audio-specific item actions on top of the base list.
 * Each constructor installs the chat adapter. attachFragmentHost then fetches the timer task and
 * red packet handlers from the room context. onAction sends tapped items to those handlers or to
 * the global version check. Every call on a handler is null-safe, so an action that arrives before
 * attachFragmentHost, or after a handler is cleared, is skipped without notice.
 */
package com.lannonex.live.ui.room.audio.message

import roommessage.RoomChatMessageAdapter
import android.content.Context
import android.util.AttributeSet
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.ui.room.audio.redpacket.RedPacketHandler
import com.lannonex.live.ui.room.audio.timer_task.TimerTaskHandler
import com.lannonex.live.ui.room.base.message.list.RoomMessageListWidget
import com.lannonex.live.ui.room.base.message.list.items.redpacket.RedPacketPostMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomCollectRemindMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomHostMicFollowRemindMessage
import live.room.statistical.RoomStatisticsReporter

class AudioRoomMessageListWidget : RoomMessageListWidget {

    private var timerTaskHandler: TimerTaskHandler? = null
    private var redPacketHandler: RedPacketHandler? = null

    /**
     * Every constructor installs a new RoomChatMessageAdapter, so the widget gets the same adapter
     * type whichever way it is inflated.
     */
    constructor(context: Context) : super(context) {
        setAdapter(RoomChatMessageAdapter())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAdapter(RoomChatMessageAdapter())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAdapter(RoomChatMessageAdapter())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setAdapter(RoomChatMessageAdapter())
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        super.attachFragmentHost(view)
        // Handlers are looked up by their simple class name. Either one stays null if the room
        // view, its context or that handler is missing.
        timerTaskHandler = (roomView?.roomContext?.getHandler(TimerTaskHandler::class.java.simpleName) as TimerTaskHandler?)
        redPacketHandler = (roomView?.roomContext?.getHandler(RedPacketHandler::class.java.simpleName)) as RedPacketHandler?
    }

    override fun onAction(action: String, data: Any?) {
        super.onAction(action, data)
        // The action string is checked first, so check_version wins whatever data comes with it.
        // Otherwise the branch is chosen by the type of the data, and any other type gets only the
        // base handling.
        if (action == "check_version") {
            logI("onItemAction() ACTION_CHECK_VERSION", save = true)
            CommonGlobalViewModel.getInstance()?.versionUpdateHandler?.checkVersion2()
        } else if (data is RoomHostMicFollowRemindMessage) {
            timerTaskHandler?.followHostMicUser(data)
        } else if (data is RoomCollectRemindMessage) {
            RoomStatisticsReporter.reportFollowClick(2)
            timerTaskHandler?.collectRoom(data)
        } else if (data is RedPacketPostMessage) {
            RoomStatisticsReporter.reportRedPacketPost(
                roomView?.roomContext?.roomId,
                20
            )
            // A missing packet info or red packet passes a null id to the handler.
            redPacketHandler?.loadRedPacketInfo(data.packetInfo?.redPacket?.id)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the timer task handler is dropped here. Remind messages are then ignored until
        // attachFragmentHost runs again, while red packet actions still reach their handler.
        timerTaskHandler = null
    }
}
