/*
 * Decides whether the "back to previous room" and "switch to next room" controls are available and
 * exposes the results as LiveData for the room UI. Both controls are available only while the user
 * holds no mic seat and is below ADMIN role. "Back" also needs a switch source type taken from the
 * join intent. On start, the handler sets both flags, then starts a hide countdown for "back" and
 * a cooldown progress countdown for "next". Mic-seat and role changes re-run the reset methods.
 * Because the observers are registered with `observeForever`, `onStop` must remove them and cancel
 * both timers.
 */
package com.lannonex.live.ui.room.base.switch_room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.TimerUtils

class SwitchRoomHandler : RoomAbilityAdapter() {

    /**
     * Set only in `initBackPrevEnabled` from the join intent. The widget reads it on click and
     * sends it as the event payload.
     */
    var switchSourceType: String? = null
        private set

    private var switchNextTimer: CancelableTimer? = null     // 切换下一个房间按钮的冷却倒计时
    private var backPrevTimer: CancelableTimer? = null       // 返回上一个房间按钮显示隐藏的倒计时

    val backPrevEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val switchNextEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Cooldown progress: the countdown posts 200 minus the tick value, and 0 when the cooldown
     * ends or is reset.
     */
    val switchNextProgress: MutableLiveData<Int> = MutableLiveData(200)

    private val micSeatObserver: Observer<List<MicSeatInfo>> = Observer {
        onMicSeatChanged()
    }

    private val roomRoleObserver: Observer<RoomRoleType> = Observer {
        onRoomRoleChanged()
    }

    /**
     * 返回上一个房间按钮是否可用
     */
    fun isBackPrevAvailable(): Boolean {
        // A null or empty source type means the room was not entered through a switch, so there is
        // no previous room.
        if (switchSourceType.isNullOrEmpty()) {
            return false
        }
        return isSwitchNextRawAvailable()
    }

    /**
     * 当前是否允许切换房间
     */
    fun isSwitchNextRawAvailable(): Boolean {
        val context = roomContext ?: return false
        val dataService = context.getRoomDataService()
        val roleType = dataService?.getRoleTypeOrDefault()
        // 上麦 或 管理员以上角色不可切换房间
        val micSeatService = context.getRoomMicSeatService()
        // Example: a user with no seat but a role at least ADMIN gets false. A missing mic-seat
        // service counts as not seated, and an unknown role counts as allowed.
        return micSeatService?.getSelfMicSeat() == null && (roleType == null || !(roleType.isAtLeast(RoomRoleType.ADMIN)))
    }

    /**
     * 切换下一个房间按钮是否可用
     */
    fun isSwitchNextAvailable(): Boolean {
        return isSwitchNextRawAvailable()
    }

    /**
     * 初始化[backPrevEnabled] 返回上一个房间 是否可见
     */
    fun initBackPrevEnabled() {
        // Re-read from the join intent on every start.
        switchSourceType = roomContext?.joinIntent?.asSwitchSourceType()

        val available = isBackPrevAvailable()
        logI("initBackPervEnabled() backPrevEnabled:$available", save = true)
        if (available) {
            backPrevEnabled.value = true
            startBackPrevCountdown()
        } else {
            backPrevEnabled.value = false
        }
    }

    /**
     * 初始化[switchNextEnabled] 切换下一个房间 是否可见
     */
    fun initSwitchNextEnabled() {
        val available = isSwitchNextAvailable()
        logI("initSwitchNextEnabled() switchNextEnabled:$available", save = true)
        if (available) {
            switchNextEnabled.value = true
            startSwitchNextCountdown()
        } else {
            switchNextEnabled.value = false
        }
    }

    /**
     * 重置[backPrevEnabled]值
     */
    fun resetBackPrevEnabled() {
        val newState = isBackPrevAvailable()
        // When the state is unchanged, timers and LiveData are left untouched.
        if (newState == backPrevEnabled.value) {
            logD("resetBackPrevEnabled() 状态一致")
            return
        }
        // Only a change to unavailable is applied: the hide timer is cancelled and false is
        // posted.
        if (!newState) {
            backPrevTimer?.cancel()
            backPrevTimer = null
            backPrevEnabled.postValue(false)
        }
    }

    /**
     * 重置[switchNextEnabled]值
     */
    fun resetSwitchNextEnabled() {
        val newState = isSwitchNextAvailable()
        if (newState == switchNextEnabled.value) {
            logD("resetSwitchEnabled() 状态一致")
            return
        }
        // Any change cancels the cooldown and zeroes the progress, so a control that becomes
        // available again shows no remaining cooldown.
        switchNextTimer?.cancel()
        switchNextTimer = null
        switchNextEnabled.value = newState
        switchNextProgress.postValue(0)
    }

    fun startBackPrevCountdown() {
        backPrevTimer = TimerUtils.startCountDown(interval = 1L, count = 5000L) {
            // When the countdown finishes, the button hides and the timer reference is dropped.
            backPrevEnabled.postValue(false)
            backPrevTimer = null
        }
    }

    fun startSwitchNextCountdown() {
        // Falls back to 10000 when room details are missing. For example, 10000 / 200 gives 50
        // ticks at an interval of 200.
        val waitTime = roomContext?.getRoomDataService()?.roomDetails?.switchLiveRoomWaitTime ?: 10000L
        switchNextTimer =
            TimerUtils.startCountDown(interval = 200L, count = waitTime / 200, onTick = { switchNextProgress.postValue(200 - it.toInt()) }) {
                switchNextProgress.postValue(0)
                switchNextTimer = null
            }
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // Runs after `super.onStart`, because both init methods read `roomContext`.
        initBackPrevEnabled()
        initSwitchNextEnabled()
        // The observers are fields, so the same instances can be removed in `onStop`.
        // `observeForever` is not tied to any lifecycle.
        context.getRoomMicSeatService()?.getMicSeatsLiveData()?.observeForever(micSeatObserver)
        context.getRoomDataService()?.roleType?.observeForever(roomRoleObserver)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        context.getRoomMicSeatService()?.getMicSeatsLiveData()?.removeObserver(micSeatObserver)
        context.getRoomDataService()?.roleType?.removeObserver(roomRoleObserver)
        switchNextTimer?.cancel()
        switchNextTimer = null
        backPrevTimer?.cancel()
        backPrevTimer = null
    }

    private companion object {

        /**
         * Mic-seat and role changes are handled the same way: both flags are re-evaluated.
         */
        fun SwitchRoomHandler.onMicSeatChanged() {
            resetBackPrevEnabled()
            resetSwitchNextEnabled()
        }

        fun SwitchRoomHandler.onRoomRoleChanged() {
            resetBackPrevEnabled()
            resetSwitchNextEnabled()
        }

    }
}
