/*
 * Sets up an audio room from a join result and the intent that led to it. It supplies the room
 * fragment and derives the room id, type and statistics from those two objects. It registers the
 * room's handlers and services by key into the registries passed in. When the room is closed,
 * requestClose reads the room data service and either lets the caller close at once or, for the
 * last admin of a personal room, asks for confirmation in a dialog first.
 */
package com.lannonex.live.ui.room.audio.core

import android.app.Activity
import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.live.R
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.live.support.room.ServiceRegistry
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.blackboard.BlackboardHandler
import com.lannonex.live.ui.room.audio.core.service.AudioRoomDataService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomGearService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMessageService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMicSeatService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomRtcAudioService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomRtmService
import com.lannonex.live.ui.room.audio.giveaway.GiveawayHandler
import com.lannonex.live.ui.room.audio.message_board.MessageBoardHandler
import com.lannonex.live.ui.room.audio.programme.ProgrammeHandler
import com.lannonex.live.ui.room.audio.redpacket.RedPacketHandler
import com.lannonex.live.ui.room.audio.timer_task.TimerTaskHandler
import com.lannonex.live.ui.room.audio.topic.TopicHandler
import com.lannonex.live.ui.room.base.core.BaseRoomFragment
import com.lannonex.live.ui.room.base.core.service.music.RoomMusicService
import com.lannonex.live.ui.room.base.switch_room.SwitchRoomHandler
import app.room.gift.GiftRecordManager

/**
 * Both constructor values are read again on every property access, so roomId and roomType always
 * follow whatever liveRoom currently holds.
 */
open class AudioRoomContext(store: RoomViewModelApi, private val joinRoomInfo: JoinRoomResult, private val joinRoomIntent: JoinRoomIntent) : RoomContext(store) {

    /**
     * Built with an all-null join result, so liveRoom is null: roomId falls back to its default
     * and roomType is null.
     */
    class NullAudioRoomContext(store: RoomViewModelApi) : AudioRoomContext(store, JoinRoomResult(null, null, null), JoinTargetRoomIntent(""))

    override fun createView(): BaseRoomFragment<*> = AudioRoomFragment()

    /**
     * Matches only an AudioRoomFragment whose context reports the same roomId; any other fragment
     * type gives false.
     */
    override fun equalsView(fragment: BaseRoomFragment<*>): Boolean {
        if (fragment !is AudioRoomFragment) return false

        return fragment.roomContext.roomId == roomId
    }


    override val joinIntent: JoinRoomIntent get() = joinRoomIntent

    /**
     * Computed on each read; when there is no liveRoom, the elvis fallback is returned instead of
     * throwing.
     */
    override val roomId: String get() = joinRoomInfo.liveRoom?.rId ?: ""

    override val roomType: RoomType? get() = joinRoomInfo.liveRoom?.roomTypeEnum

    /**
     * Delegates to the join intent on every call rather than caching a result.
     */
    override val statisticalParams: RoomStatisticalParams? get() = this.joinRoomIntent.getStatisticalParams()

    /**
     * Each handler is keyed by its class's simple name, e.g. TopicHandler is stored under
     * "TopicHandler", so lookups must use that same string.
     */
    override fun loadHandler(store: ServiceRegistry<RoomAbilityAdapter>) {
        store.register(TimerTaskHandler::class.java.simpleName, TimerTaskHandler())
        store.register(BlackboardHandler::class.java.simpleName, BlackboardHandler())
        store.register(GiveawayHandler::class.java.simpleName, GiveawayHandler())
        store.register(TopicHandler::class.java.simpleName, TopicHandler())
        store.register(SwitchRoomHandler::class.java.simpleName, SwitchRoomHandler())
        store.register(ProgrammeHandler::class.java.simpleName, ProgrammeHandler())
        store.register(MessageBoardHandler::class.java.simpleName, MessageBoardHandler())
        store.register(RedPacketHandler::class.java.simpleName, RedPacketHandler())
    }

    override fun loadService(store: ServiceRegistry<AbstractRoomAbility>) {
        // Precondition: agoraToken and liveRoom must both be non-null here, because each !! throws
        // NullPointerException otherwise and the services after this line would then not be
        // registered.
        store.register("DATA_SERVICE", AudioRoomDataService(joinRoomInfo.agoraToken!!, joinRoomInfo.liveRoom!!))
        store.register("RTC_SERVICE", AudioRoomRtcAudioService())
        store.register("RTM_SERVICE", AudioRoomRtmService())
        store.register("MESSAGE_SERVICE", AudioRoomMessageService())
        store.register("GIFT_RECORD_SERVICE", GiftRecordManager())
        store.register("MIC_SEAT_SERVICE", AudioRoomMicSeatService())
        store.register("GEAR_SERVICE", AudioRoomGearService())
        store.register("MUSIC_SERVICE", RoomMusicService())
    }

    /**
     * Either onAgree runs directly, or a dialog is shown whose buttons lead to onAgree or
     * onRefuse.
     */
    override fun requestClose(activity: Activity?, onAgree: () -> Unit, onRefuse: () -> Unit) {
        val dataService = getRoomDataService()
        val sourceType = dataService?.sourceType?.value
        val lastAdmin = dataService?.lastAdmin?.value
        val haveAdminPermissions = dataService?.getRoleTypeOrDefault()?.haveAdminPermissions()
        // If any of the three values is missing, e.g. there is no data service so all three are
        // null, closing is allowed with no prompt.
        if (sourceType == null || lastAdmin == null || haveAdminPermissions == null) {
            logI("requestClose 可以直接退出", save = true)
            onAgree.invoke()
            return
        }

        // The confirmation appears only when all three conditions hold; an admin of a personal
        // room who is not the last admin closes directly.
        if (sourceType == RoomSourceType.PERSONAL && haveAdminPermissions && lastAdmin) {
            // 个人房且，自己是管理员且是最后的管理
            logI("requestClose 个人房&&自己是最后的管理", save = true)
            // Without an activity there is nothing to host the dialog, so the close is allowed
            // rather than blocked.
            if (activity == null) {
                logI("requestClose activity=null", save = true)
                onAgree.invoke()
            } else {
                logI("requestClose 最后管理弹窗提示", save = true)
                // Each button dismisses the dialog before running its callback: confirm leads to
                // onAgree, cancel to onRefuse.
                activity.showDialog(
                    messageResId = R.string.live_room_close_last_admin_tips,
                    positiveButtonResId = com.lannonex.base.R.string.base_determine,
                    positiveCallback = {
                        it.dismiss()
                        onAgree.invoke()
                    },
                    negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                    negativeCallback = {
                        it.dismiss()
                        onRefuse.invoke()
                    }
                )
            }
        } else {
            onAgree.invoke()
        }
    }

}
