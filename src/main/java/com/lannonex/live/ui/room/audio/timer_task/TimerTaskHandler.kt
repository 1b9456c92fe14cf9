/*
 * Runs timed prompts inside a room: a one-off chat-tips signal, repeating reminders to collect the
 * room and to follow the host, and the collect and follow actions those reminders lead to. onStart
 * starts only the follow-host timer; the collect-room timer and the chat-tips check run only when
 * callers invoke them. The chat-tips path is gated by two MMKVStore entries, a lifetime count and
 * a per-day flag, and signals by emitting true on a shared flow. Reminders go to the room message
 * service cast to AudioRoomMessageService. Follow actions run through launchF with a repository or
 * helper as receiver, then add the caller's message and show a toast.
 */
package com.lannonex.live.ui.room.audio.timer_task

import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.R
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getLiveComponent
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMessageService
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.ktx.tickerFlow
import com.lannonex.utils.store.MMKVStore
import app.date.DateUtils2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.livedata.CachedLiveData
import logging.Loggable
import app.tracking.EventTracker
import error.report.reportError

class TimerTaskHandler : RoomAbilityAdapter() {

    /**
     * Created with no replay, so only collectors already subscribed when the ticker fires receive
     * the true value.
     */
    private val chatTipsFlow = MutableSharedFlow<Boolean>()
    /**
     * Once true, later checkChatTipsShowEnable calls start nothing for the life of this handler;
     * set when the tip fires or is skipped.
     */
    private var chatTipsSkipped = false
    /**
     * Stops a second ticker from starting while one is already pending.
     */
    private var checkingChatTips = false
    private var chatTipsJob: Job? = null

    companion object {
        /**
         * Prefix only: today's start-of-day millis is appended, so each day reads its own flag,
         * which defaults to true.
         */
        private const val KEY_TODAY_ENABLE_CHAT_TIPS = "today_enable_chat_tips"
        private const val KEY_TOTAL_CHAT_TIPS_COUNT = "total_chat_tips_count"
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        startFollowHostRemindTimer()
    }

    /**
     * Always returns the same shared flow, whether or not this call started a ticker.
     */
    fun checkChatTipsShowEnable(): Flow<Boolean> {
        if (!chatTipsSkipped && !checkingChatTips) {
            checkingChatTips = true
            // 当天可以弹出气泡
            val todayTime = DateUtils2.getStartOfDayMillis(Date(System.currentTimeMillis()))
            // Example: a stored count of 2 with today's flag still true starts the ticker; after
            // it fires the count is 3 and no further day passes the check.
            val totalChatTipsCount = MMKVStore.get(TimerTaskHandler.Companion.KEY_TOTAL_CHAT_TIPS_COUNT, 0).toInt()
            val todayChatTipsEnabled = MMKVStore.get(TimerTaskHandler.Companion.KEY_TODAY_ENABLE_CHAT_TIPS.plus(todayTime), true)
            // 总共最多展示3次，每天最多一次
            if (totalChatTipsCount < 3 && todayChatTipsEnabled) {
                Loggable.logD(this@TimerTaskHandler, "checkChatTipsShowEnable start", save = true)
                chatTipsJob = launch(Dispatchers.Main) {
                    tickerFlow(30)
                        .flowOn(Dispatchers.IO)
                        .catch { }
                        .collect {
                            Loggable.logD(this@TimerTaskHandler, "checkChatTipsShowEnable end", save = true)
                            chatTipsSkipped = true
                            checkingChatTips = false
                            chatTipsFlow.emit(true)
                            // Uses the count read when the check started, not a fresh read, so the
                            // stored value is that count plus one.
                            MMKVStore.put(TimerTaskHandler.Companion.KEY_TOTAL_CHAT_TIPS_COUNT, totalChatTipsCount + 1)
                            MMKVStore.put(TimerTaskHandler.Companion.KEY_TODAY_ENABLE_CHAT_TIPS.plus(todayTime), false)
                            // Cancelling after the first value makes the tip fire once per check.
                            chatTipsJob?.cancel()
                        }
                }
            }
        }
        return chatTipsFlow.asSharedFlow()
    }

    fun startRoomCollectRemindTimer() {
        launch(Dispatchers.Main) {
            tickerFlow(300)
                .catch { }
                .collect {
                    val collectRoomFlow = getCollectRoomFlow()
                    // A null or false value both count as not collected, so the reminder repeats
                    // on each tick until the room is marked collected.
                    if (collectRoomFlow?.value != true) {
                        Loggable.logD(this@TimerTaskHandler, "startRoomCollectRemindTimer addCollectRoomRemindMessage", save = true)
                        // 发给音频房
                        (roomContext?.getRoomMessageService() as? AudioRoomMessageService)?.sendCollectRemind()
                    }
                }
        }
    }

    fun startFollowHostRemindTimer() {
        launch(Dispatchers.Main) {
            tickerFlow(120)
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    val hostMicSeat = getHostMicSeat()
                    val roomId = roomContext?.roomId
                    // The reminder check needs an occupied host seat and a known room id;
                    // otherwise the tick is skipped.
                    if (hostMicSeat != null && !hostMicSeat.isEmptySeat() && roomId != null) {
                        checkFollowHostRemind(hostMicSeat, roomId)
                    }
                }
        }
    }

    /**
     * Disables only today's flag and stops any pending ticker; unlike the firing path, it leaves
     * the lifetime count unchanged.
     */
    fun skipTodayChatTipsTimer() {
        Loggable.logD(this@TimerTaskHandler, "skipTodayChatTipsTimer", save = true)
        chatTipsSkipped = true
        checkingChatTips = false
        chatTipsJob?.cancel()
        val todayTime = DateUtils2.getStartOfDayMillis(Date(System.currentTimeMillis()))
        MMKVStore.put(TimerTaskHandler.Companion.KEY_TODAY_ENABLE_CHAT_TIPS.plus(todayTime), false)

    }

    private fun checkFollowHostRemind(hostMicSeat: MicSeatInfo, roomId: String) {
        // No reminder when the seat has no login or when the host is the current user.
        val hostMicSeatUserId = hostMicSeat.login ?: return
        if (hostMicSeat.login == UserHelper.userId) return
        // The success callback sends the follow reminder only when the returned room user reports
        // isUFollow as false; no failure handler is passed.
        launchF(
            getRoomRepository(),
            success = { roomUser ->
                if (!roomUser.isUFollow) {
                    Loggable.logD(this@TimerTaskHandler, "checkFollowHostRemind addFollowRemindHostMessage", save = true)
                    (roomContext?.getRoomMessageService() as? AudioRoomMessageService)?.sendHostMicFollowRemind()
                }
            }
        ) {
            getUserRoomStateInfo(roomId, hostMicSeatUserId)
        }
    }

    /**
     * Returns silently without a room id; on success it sets the collect flow to true, which stops
     * the collect-room timer from sending further reminders.
     */
    fun collectRoom(message: RoomMessage) {
        val roomId = roomContext?.roomId ?: return
        launchF(
            getRoomRepository(),
            failure = { reportError(it) },
            success = {
                Loggable.logD(this@TimerTaskHandler, "collectRoom success", save = true)
                // 收藏房间
                getCollectRoomFlow()?.value = true
                roomContext?.getRoomMessageService()?.addMessage(message)
                showToast(R.string.live_room_follow_success)
            },
        ) {
            followRoom(roomId, true)
        }
    }

    fun followHostMicUser(roomMessage: RoomMessage) {
        val hostMicUserInfo = getHostMicSeat()?.userInfo
        // With no host user on the seat, the message is still added and a toast shows that the
        // user is gone.
        if (hostMicUserInfo == null) {
            Loggable.logD(this@TimerTaskHandler, "followHostMicUser hostMicUserInfo == null", save = true)
            roomContext?.getRoomMessageService()?.addMessage(roomMessage)
            showToast(R.string.live_room_follow_user_gone)
            return
        }
        // A host with user info but no login ends here with no message and no toast.
        val userId = hostMicUserInfo.login ?: return
        val userNickname = hostMicUserInfo.remarkOrNickName
        // Runs observeNickname with the live state helper as receiver; the message and toast are
        // added only on success, while failures go to reportError.
        launchF(
            roomContext?.getLiveComponent()?.getLiveStateHelper(),
            failure = { reportError(it) },
            success = {
                Loggable.logD(this@TimerTaskHandler, "followHostMicUser success", save = true)
                EventTracker.trackFollow(userId, 6, 1)
                roomContext?.getRoomMessageService()?.addMessage(roomMessage)
                showToast(R.string.live_room_follow_user_success)
            },
        ) {
            observeNickname(userId, userNickname)
        }
    }

    private fun getRoomRepository(): RoomRepository? {
        return roomContext?.getRoomRepository()
    }

    /**
     * The room's followRoom data, or null when there is no room context or data service.
     */
    private fun getCollectRoomFlow(): CachedLiveData<Boolean>? {
        return roomContext?.let {
            it?.getRoomDataService()?.followRoom
        }
    }

    /**
     * The host seat is whatever the mic seat service returns from getAdminMic.
     */
    private fun getHostMicSeat(): MicSeatInfo? {
        return roomContext?.let {
            it?.getRoomMicSeatService()?.getAdminMic()
        }
    }

}
