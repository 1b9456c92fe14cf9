/*
 * Keeps a room's programme schedule and tracks which programme is on air. The schedule arrives
 * from a repository fetch on attach and on reconnect, or from an RTM signalling message, and every
 * path goes through updateProgramme. That call publishes the list, posts the programme covering
 * the current time and arms one countdown timer for the next start or end boundary. When the timer
 * finishes it repeats the boundary check, so the timer chain and programList are the shared state
 * every step reads.
 */
package com.lannonex.live.ui.room.audio.programme

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.R
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.room.ProgrammeInfo
import com.lannonex.live.data.model.signalling.audio.ProgrammeChangedSignalling
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getLiveRepository
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.utils.ClearListener
import com.lannonex.utils.ktx.ResourceUtils
import com.lannonex.utils.ktx.showToast
import app.rtm.RtmEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Acts as a room ability, an RTM listener and a clear listener, so it is fed by lifecycle,
 * signalling and teardown callbacks.
 */
class ProgrammeHandler : RoomAbilityAdapter(), RtmEventListener, ClearListener {

    /** 当前节目列表数据 (可用于 UI 观察) */
    var programListLiveData = MutableLiveData<List<ProgrammeData>?>()

    /** 当前正在播放的节目 */
    var currentProgrammeLiveData = MutableLiveData<ProgrammeData>()

    /** 缓存的节目列表原始数据 */
    private var programList: List<ProgrammeData>? = null

    /** 状态切换定时器 */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the room context on each access, so it is null until attach supplies a context.
     */
    private val liveRepository: LiveRepository?
        get() = roomContext?.getLiveRepository()

    private val currentRoomId: String?
        get() = roomContext?.roomId

    /**
     * Wall-clock time in milliseconds, the same clock the programme start and end stamps are
     * compared against.
     */
    private val nowMillis: Long
        get() = System.currentTimeMillis()

    override fun attach(context: RoomContext) {
        super.attach(context)
        // Loads the schedule as soon as a room context exists, before any RTM listener is
        // registered in onStart.
        requestUpdate()
    }

    /**
     * 查找指定时间的下一个状态切换边界时间戳
     * 计算下一个状态变化的临界时间点（下一个节目的开始时间 或 当前节目的结束时间）
     */
    private fun findNextBoundary(time: Long): Long? {
        // A null or empty schedule, or a non-positive time, yields no boundary, and the caller
        // then leaves no timer running.
        val list = programList
        if (list.isNullOrEmpty()) return null
        if (time <= 0L) return null

        // The first matching programme in list order wins. With 10:00–11:00 and 12:00–13:00, a
        // time of 10:30 returns 11:00, and 11:30 skips the first entry and returns 12:00.
        for (programData in list) {
            val start = programData.programStartDate ?: 0L
            if (time < start) {
                // 在此节目开始前，下一个边界是开始时间
                return programData.programStartDate
            } else if (time < (programData.programEndDate ?: 0L)) {
                // 在此节目内，下一个边界是结束时间
                return programData.programEndDate
            }
        }
        return null
    }

    /**
     * 查找指定时间落在哪个节目内
     * @param time 时间戳
     * @return 指定时间对应的节目,首先查找时间落在节目内，若落在节目之间则返回null
     */
    private fun findProgrammeAt(time: Long): ProgrammeData? {
        // Returns null in gaps between programmes, which onProgrammeBoundary treats as nothing to
        // post.
        return programList?.firstOrNull { it.isInTimeRange(time) }
    }

    /**
     * 查找当前时间戳对应的节目
     * @return 当前时间戳对应的节目,首先查找时间落在节目内，若落在节目之间则返回null
     */
    fun getCurrentProgramme(): ProgrammeData? {
        return findProgrammeAt(nowMillis)
    }

    /**
     * 节目预约提醒
     */
    fun remindProgramme(programme: ProgrammeData?) {
        programme.apply {
            this ?: return
            launchF(liveRepository, success = {
                withContext(Dispatchers.Main) {
                    // Milliseconds left until the start. A start 10 minutes away gives 600000,
                    // which exceeds 300000 and picks the five-minute reminder text.
                    val diff = (programStartDate ?: 0L) - System.currentTimeMillis()
                    if (remind == false) {
                        showToast(R.string.base_channel_cancel_remind)
                    } else {
                        if (diff > 5 * 60 * 1000L) {
                            showToast(ResourceUtils.getString(R.string.base_channel_five_remind))
                        } else {
                            showToast(ResourceUtils.getString(R.string.base_channel_begin_minute_remind))
                        }
                    }
                }
            }) {
                // Sends the programme's own remind flag, with a null flag treated as false.
                userRemind(id.orEmpty(), remind == true)
            }
        }
    }

    /**
     * 主动拉取最新节目单数据
     */
    fun requestUpdate() {
        val roomId = currentRoomId ?: return
        launchF(liveRepository, false, {
            withContext(Dispatchers.Main) {
                val totalList = mutableListOf<ProgrammeData>()
                // Flattens the programme lists of all returned items into one schedule, skipping
                // items whose list is null.
                it.listNoNull.forEach { item ->
                    item.programList?.let { list ->
                        totalList.addAll(list)
                    }
                }
                updateProgramme(totalList)
            }
        }) {
            getProgrammeList(roomId, true)
        }
    }

    /**
     * 安排定时任务，在指定时间点切换当前节目状态。
     *
     * 实现逻辑：
     * 1. 取消已存在的定时器。
     * 2. 如果 targetTime 为 null，则直接返回，不创建新定时器。
     * 3. 计算距离 targetTime 的剩余时间 timeDifference。
     * 4. 如果剩余时间小于等于 0，则直接返回，不创建新定时器。
     * 5. 创建新的 RefreshTimer，间隔为 timeDifference，总时长为 timeDifference+1000。
     * 6. 启动定时器,定时器触发完成后,在后续的状态刷新中关闭新的定时器,进入了下一个循环。
     * 7. 定时器结束后重复上述逻辑
     */
    private fun scheduleNextChange(targetTime: Long?) {
        // 每次触发时，都重新取消并创建一个新的定时器
        // 以确保始终监听下一个即将到来的状态变化边界
        countDownTimer?.cancel()

        // No boundary means the schedule has no later change, so after the cancel above no timer
        // stays armed.
        if (targetTime == null) {
            return
        }

        val timeDifference = targetTime - System.currentTimeMillis()
        // 如果剩余时长小于等于 0，则不启动定时器
        if (timeDifference <= 0L) return

        // The countdown interval equals the full wait and the total is one second longer, so
        // onFinish runs just past the boundary. For a boundary 90 s away, onFinish fires after
        // 91000 ms, when the new state is already in effect.
        countDownTimer = RefreshTimer(
            timeDifference + 1 * 1000,
            countDownInterval = timeDifference,
            handler = this
        )
        countDownTimer?.start()
    }

    /**
     * 检查当前时间戳对应的节目，更新 LiveData 并安排下一次状态切换
     */
    private fun onProgrammeBoundary() {
        // 寻找当前时间段内的节目
        val newProgramme = getCurrentProgramme()
        // In a gap the LiveData keeps its last posted programme rather than being cleared.
        if (newProgramme != null) {
            currentProgrammeLiveData.postValue(newProgramme)
        }

        // 记录当前节目主题
        ProgrammeInfo().programTheme = newProgramme?.programTheme

        // 安排下一次状态切换
        val targetTime = findNextBoundary(nowMillis)
        scheduleNextChange(targetTime)
    }

    /**
     * 更新节目单列表并处理对应数据
     */
    private fun updateProgramme(list: List<ProgrammeData>?) {
        // Sets the value directly, so the caller must be on the main thread, as in requestUpdate.
        programListLiveData.value = list
        programList = list
        onProgrammeBoundary()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // Signalling is received only between onStart and onStop.
        context.getRoomRtmService()?.add(this)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        context.getRoomRtmService()?.remove(this)
    }

    override fun onConnectionStateChanged(connectionState: Int, reason: Int) {
        super.onConnectionStateChanged(connectionState, reason)
    }

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, textMessage: String?) {
        super.onMessageReceived2(rtmMessage, userId, textMessage)
        ((rtmMessage as? SignallingMessage)?.signallingData as? ProgrammeChangedSignalling)?.let { signalling ->
            updateProgramme(signalling.programList)
        }
    }

    override fun onTokenExpired() {
        super.onTokenExpired()
    }

    override fun onReconnected() {
        super.onReconnected()
        // Refetches the schedule, since changes signalled while the connection was down were not
        // received.
        requestUpdate()
    }

    override fun onCleared() {
        super<ClearListener>.onCleared()
        // Stops the pending timer so onFinish cannot call back into the handler after it is
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 定时刷新类
     */
    private class RefreshTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val handler: ProgrammeHandler
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Ticks are ignored; only the finish matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // 定时器触发时,更新列表中的当前节目状态
            handler.onProgrammeBoundary()
        }

    }
}
