/*
 * Handles room RTM signalling as an abstract room ability. On start it registers itself with the
 * room's RTM service via addToFront, and on stop it removes itself. Each received
 * SignallingMessage gets a fresh PendingUpdates batch and is routed by signalling type: it may
 * update RoomDataService values, show a dialog, add a notice message or close the room. After
 * routing, the batch is applied. Sibling services are looked up through roomContext on every call,
 * through open getters that subclasses may override.
 */
package com.lannonex.live.ui.room.base.core.service.gear

import android.app.Activity
import androidx.annotation.StringRes
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.live.R
import com.lannonex.live.data.model.signalling.core.AdminChangedMeSignalling
import com.lannonex.live.data.model.signalling.core.BlackedMeSignalling
import com.lannonex.live.data.model.signalling.core.GlobalOrnamentsChangedSignalling
import com.lannonex.live.data.model.signalling.core.JoinRoomSignalling
import com.lannonex.live.data.model.signalling.core.KickedMeSignalling
import com.lannonex.live.data.model.signalling.core.MuteMeSignalling
import com.lannonex.live.data.model.signalling.core.OnlineAdminChangedSignalling
import com.lannonex.live.data.model.signalling.core.OnlineRankingSignalling
import com.lannonex.live.data.model.signalling.core.OnlineUsersChangedSignalling
import com.lannonex.live.data.model.signalling.core.OrnamentsChangedSignalling
import com.lannonex.live.data.model.signalling.core.RoomBroadcastStateSignalling
import com.lannonex.live.data.model.signalling.core.RoomDissolveSignalling
import com.lannonex.live.data.model.signalling.core.RoomFreezeSignalling
import com.lannonex.live.data.model.signalling.core.RoomInfoSignalling
import com.lannonex.live.data.model.signalling.core.RoomSignalling
import com.lannonex.live.data.model.signalling.core.RoomTypeSignalling
import com.lannonex.live.data.model.signalling.core.UnMuteMeSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.core.service.rtc.RoomRtcService
import com.lannonex.live.ui.room.base.core.service.rtm.RoomRtmService
import com.lannonex.live.ui.room.base.core.service.seat.RoomMicSeatService
import com.lannonex.live.ui.room.base.message.list.items.notice.RoomNoticeMessage
import com.lannonex.utils.ktx.getString2
import app.livedata.PendingUpdates
import app.livedata.UpdateBatch
import app.rtm.RtmEventListener

/**
 * 房间基础服务。
 * 主要处理RTM信令。
 */
abstract class RoomGearService : AbstractRoomAbility(), RtmEventListener {

    /**
     * Every service getter returns null while roomContext is null. Callers use safe calls, so a
     * missing service quietly skips that step instead of throwing.
     */
    open fun getRoomDataService(): RoomDataService? {
        return roomContext?.getRoomDataService()
    }

    /**
     * 获取用于弹窗的当前 Activity，获取不到时记录错误日志
     */
    fun getDialogHostActivity(): Activity? {
        // The Throwable is created only so the log records the call stack of the caller that found
        // no activity. The null is still returned, so callers skip their dialog.
        val activity = ProjectHelper.getStableActivity()
        if (activity == null) {
            logE("getDialogHostActivity() 异常状态", Throwable())
        }
        return activity
    }

    open fun getRoomMessageService(): RoomMessageService? {
        return roomContext?.getRoomMessageService()
    }

    open fun getRoomMicSeatService(): RoomMicSeatService? {
        return roomContext?.getRoomMicSeatService()
    }

    open fun getRoomRtcService(): RoomRtcService? {
        return roomContext?.getRoomRtcService()
    }

    open fun getRoomRtmService(): RoomRtmService? {
        return roomContext?.getRoomRtmService()
    }

    /**
     * 关闭房间，并弹窗提示信令中的消息
     */
    fun closeWithSignalling(signalling: RoomSignalling, @StringRes msgRes: Int = BaseR.string.base_know_the) {
        // The room is closed even when the signalling carries no msg. The close comes before the
        // dialog, so the prompt is shown as the room goes away.
        roomContext?.roomController?.closeRoom(true)
        signalling.msg?.let {
            showSingleDialog(it, msgRes)
        }
    }

    /**
     * Unlike closeWithSignalling, the dialog is always shown here, because the message is a
     * non-null argument.
     */
    fun closeWithMessage(message: String, @StringRes msgRes: Int = BaseR.string.base_know_the) {
        roomContext?.roomController?.closeRoom(true)
        showSingleDialog(message, msgRes)
    }

    /**
     * The dialog is opened through a navigation route, not an Activity. It works without
     * getDialogHostActivity and takes the message text and the resolved button label as route
     * arguments.
     */
    fun showSingleDialog(message: String, @StringRes msgRes: Int) {
        "/base/single/dialog/activity".navigateWithArgs(
            "/message" to message,
            "/button/text" to getString2(msgRes)
        )
    }

    /**
     * 处理[RoomInfoSignalling]
     */
    fun handleRoomInfo(
        signalling: RoomInfoSignalling,
        waitUpdateBuilder: UpdateBatch
    ) {
        // A null roomInfo skips the whole handler, including the data update below.
        val roomInfo = signalling.roomInfo ?: return
        val notice = roomInfo.notice
        // checkNotice must be exactly true. For example, a non-empty notice with a null
        // checkNotice adds no notice message, but the room data is still updated.
        if (!notice.isNullOrEmpty() && roomInfo.checkNotice == true) {
            getRoomMessageService()?.addMessage(RoomNoticeMessage(notice))
        }
        // The batch passed here is the one onMessageReceived2 applies after dispatch returns. Any
        // queued changes land only then.
        getRoomDataService()?.updateFromRoomInfo(roomInfo, waitUpdateBuilder)
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // If the RTM service is null at start, no listener is added, and this ability receives no
        // signalling until it is registered some other way.
        getRoomRtmService()?.addToFront(this)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        getRoomRtmService()?.remove(this)
    }

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelID: String?) {
        super.onMessageReceived2(rtmMessage, userId, channelID)
        // One batch is created per message. For non-signalling messages the method returns before
        // applyAll, so the unused batch is dropped.
        val pendingUpdates = PendingUpdates()
        if (rtmMessage is SignallingMessage) {
            dispatchSignalling(rtmMessage, pendingUpdates)
        } else {
            return
        }
        pendingUpdates.applyAll()
    }

    /**
     * Signalling types not matched below fall through the when without any effect. Subclasses
     * overriding this should call super to keep these cases.
     */
    open fun dispatchSignalling(
        signallingMessage: SignallingMessage,
        waitUpdateBuilder: UpdateBatch
    ) {
        when (val signalling = signallingMessage.signallingData) {
            is MuteMeSignalling -> {
                // The muted flag is set before the dialog is attempted. The state changes even
                // when msg is null or no activity is available.
                getRoomDataService()?.muted?.value = true
                signalling.msg?.let { msg ->
                    getDialogHostActivity()?.let { activity ->
                        activity.showDialog(
                            message = msg,
                            negativeButtonResId = BaseR.string.base_know_the,
                            negativeCallback = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    }
                }
            }
            is UnMuteMeSignalling -> {
                getRoomDataService()?.muted?.value = false
            }
            is JoinRoomSignalling -> {
                // Join and online-user-change signalling both overwrite audienceNum with the count
                // they carry.
                getRoomDataService()?.audienceNum?.value = signalling.audienceNum
            }
            is KickedMeSignalling -> {
                closeWithSignalling(signalling)
            }
            is BlackedMeSignalling -> {
                closeWithSignalling(signalling)
            }
            is AdminChangedMeSignalling -> {
                // The role string is matched against enum constant names exactly. A null roleType,
                // or a string that matches no constant (for example one differing only in letter
                // case), sets the role to null.
                getRoomDataService()?.roleType?.value =
                    RoomRoleType.values().find { it.name == signalling.userInRoomState?.roleType }
            }
            is OnlineAdminChangedSignalling -> {
                getRoomDataService()?.lastAdmin?.value = signalling.lastAdmin
            }
            is OnlineUsersChangedSignalling -> {
                getRoomDataService()?.audienceNum?.value = signalling.audienceNum
            }
            is OrnamentsChangedSignalling -> {
                getRoomDataService()?.ornamentsInfo?.value = signalling.ornamentsInfo
            }
            is GlobalOrnamentsChangedSignalling -> {
                // The global ornament replaces the current one only when the ids are equal. For
                // example, current id 5 with signal id 5 is replaced, but signal id 7 is ignored.
                // If both ids are null, they compare equal and the value is replaced.
                val ornamentsId = signalling.ornamentsInfo?.id
                val currentOrnamentsId = getRoomDataService()?.ornamentsInfo?.value?.id
                if (ornamentsId == currentOrnamentsId) {
                    getRoomDataService()?.ornamentsInfo?.value = signalling.ornamentsInfo
                }
            }
            is RoomDissolveSignalling -> {
                // Kick, blacklist, dissolve and freeze signalling all close the room and use the
                // default button text for the prompt.
                closeWithSignalling(signalling)
            }
            is RoomFreezeSignalling -> {
                closeWithSignalling(signalling)
            }
            is RoomInfoSignalling -> {
                handleRoomInfo(signalling, waitUpdateBuilder)
            }
            is OnlineRankingSignalling -> {
                // The ranking list is assigned as received, replacing the previous list rather
                // than merging with it.
                getRoomDataService()?.rankUsers?.value = signalling.rank
            }
            is RoomBroadcastStateSignalling -> {
                getRoomDataService()?.inBroadcast?.value = signalling.inBroadcast
            }
            is RoomTypeSignalling -> {
                // When the announced type differs from the room's current type, the room is closed
                // with a fixed local message rather than text from the signalling.
                if (signalling.getRoomType() != roomContext?.roomType) {
                    closeWithMessage(getString2(R.string.live_room_type_changed_exit_room))
                }
            }
        }
    }
}
