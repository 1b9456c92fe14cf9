/*
 * Keeps at most one joined room at a time for the room screens and starts every room entry through
 * a single guarded join task. A join request builds a JoinRoomTask whose listener resolves
 * conflicts with the current room, stops audio, and on success either swaps the room in place
 * (switch and back paths) or sets it and opens RoomActivity. Leaving, minimizing and closing tear
 * down or background the current room, then tell observers through roomContextData, exitEvent,
 * EventBus events and the shared room-state LiveData. The current room lives in currentRoom and
 * joinTask is non-null only while a task runs, so callers see a new room only after its task
 * succeeds.
 */
package com.lannonex.live.ui.room.base.core

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.facade.AudioPlayerProvider
import app.livedata.SingleEventMutableLiveData
import app.livedata.setValueSafely
import com.lannonex.base.data.enums.FeatureType
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.room.CurrentRoomStateInfo
import com.lannonex.base.support.event.room.RoomJoinLeaveEvent
import com.lannonex.base.support.event.room.RoomLatestStateEvent
import com.lannonex.core.callback.ResultCallback
import com.lannonex.live.R
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.RoomHostProvider
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.ui.room.RoomActivity
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.live.ui.room.audio.core.RoomSwitchHelper
import com.lannonex.utils.ktx.showToast
import logging.Loggable
import org.greenrobot.eventbus.EventBus
import live.room.statistical.RoomStatisticsReporter

class RoomControllerImpl(private val store: RoomViewModelApi) : RoomHost, Loggable {
    
    /**
     * Raw current room, even when no longer available; only setNewRoom and exitRoom assign it, and
     * most readers go through roomContext.
     */
    private var currentRoom: RoomContext? = null
    
    /**
     * Set to the room in loadRoom and to null in exitRoom; replaceRoom moves straight to the new
     * room with no null in between.
     */
    val roomContextData = MutableLiveData<RoomContext?>()
    /**
     * Fired by notifyRoomClosed with a fresh Any each time, so the room UI closes.
     */
    val exitEvent = SingleEventMutableLiveData<Any>()
    private val switchHelper by lazy { RoomSwitchHelper() }
    
    override val roomContext: RoomContext?
        // A room that exists but is not available is treated as no room. So every caller of this
        // property sees null once the room is unavailable.
        get() = currentRoom.takeIf { it?.isAvailable() == true }
    
    // 核心的统一启动 JoinTask 的方法
    private fun startJoinTask(
        intent: JoinRoomIntent,
        isSwitchMode: Boolean,
        activity: Activity,
        onSuccess: (result: JoinRoomResult, typeRoomResult: JoinTypeRoomResult?) -> Unit
    ): Boolean {
        logD("startJoinTask() activity:$activity isSwitchMode:$isSwitchMode intent:$intent", save = true)
        
        // A destroyed activity cannot host the join flow, so the request is refused and no task is
        // stored.
        if (activity.isDestroyed) {
            logE("startJoinTask() activity.isDestroyed", save = true)
            return false
        }
        
        // Only one join runs at a time; a second request is dropped with false while the first is
        // still active, and the public callers ignore this result.
        if (joinTask != null) {
            logI("startJoinTask() 当前有任务在执行", save = true)
            return false
        }

        // The task is stored in joinTask before start(), so an onTaskEnd that fires during start()
        // still clears the right reference.
        JoinRoomTask(
            activity, this, store.roomJoinApi,
            object : JoinRoomTask.JoinRoomTaskListener {
                override fun onJoinFailed() {
                    logI("startJoinTask() onJoinFailed()", save = true)
                    // The UI closes only when no available room is left, for example on a first
                    // join or after the conflict dialog has already exited the old room; otherwise
                    // the user stays in the current room.
                    if (roomContext == null) {
                        logI("startJoinTask() onJoinFailed() 没有房间了", save = true)
                        notifyRoomClosed()
                    }
                }
                
                override fun onTaskEnd() {
                    logI("startJoinTask() onTaskEnd()", save = true)
                    this@RoomControllerImpl.joinTask = null
                }
                
                override fun onSameRoom() {
                    logI("startJoinTask() onJoinRepeat()", save = true)
                    this@RoomControllerImpl.resumeRoom()
                }
                
                override fun showConflictDialog(goOn: () -> Unit, cancel: () -> Unit) {
                    logI("startJoinTask() onJoinConflict()", save = true)
                    val currentRoom = roomContext
                    if (currentRoom == null) {
                        goOn()
                        return
                    }
                    // In non-switch mode the old room is always exited before goOn. In switch mode
                    // it is exited only when agree is true; with false it stays current until
                    // replaceRoom stops it after a successful join.
                    switchHelper.requestSwitch(currentRoom, FeatureType.Room, { agree ->
                        // 非切换模式或用户同意时，先退出当前房间
                        if (!isSwitchMode || agree) {
                            exitRoom()
                            // A host that is not a RoomHostProvider has no room screen to reuse,
                            // so the exit event is fired to close it.
                            if (activity !is RoomHostProvider) notifyRoomClosed()
                        }
                        goOn()
                    }, cancel)
                }

                override fun onJoinSuccess(result: JoinRoomResult, typeRoomResult: JoinTypeRoomResult?) {
                    logI("startJoinTask() onJoinSuccess() result:$result typeRoomResult:$typeRoomResult", save = true)
                    // Any audio playing elsewhere is stopped before the room's own callback takes
                    // over.
                    AudioPlayerProvider.getProvider().player.stop()
                    onSuccess.invoke(result, typeRoomResult)
                }
            }
        ).also {
            joinTask = it
        }.start(intent)
        return true
    }
    // ================== JoinTask ==================
    private var joinTask: JoinRoomTask? = null
    
    // ================== 新房间管理 ==================
    override fun prepareRoomEnter(rootView: RoomHostProvider) {
        // Both values are read before the join starts; with no available room there is no intent
        // to derive from, and the switch is abandoned.
        val currentRoomId = roomContext?.roomId
        val currentJoinIntent = roomContext?.joinIntent
        
        logI("switchRoom() currentRoomId:$currentRoomId", save = true)
        val switchIntent = currentJoinIntent?.newSwitchIntent()
        if (switchIntent == null) {
            logE("switchRoom() switchIntent==null", save = true)
            return
        }
        
        // Marks the join as a switch away from the current room, or from an empty id when there is
        // none.
        switchIntent.setSourceTypeToSwitch(currentRoomId ?: "")
        startJoinTask(switchIntent, true, rootView.activity) { result, typeRoomResult ->
            if (typeRoomResult?.isNewType() == true) {
                showToast(R.string.live_room_type_changed)
            }
            // The statistics room id comes from the type result, or is empty when the type result
            // is null.
            switchIntent.getStatisticalParams().roomId = typeRoomResult?.roomId ?: ""
            replaceRoom(AudioRoomContext(store, result, switchIntent))
        }
    }
    
    /**
     * Enters a given room id, built from the current room's intent and tagged as a return ("back")
     * join, then swaps rooms in place like prepareRoomEnter.
     */
    override fun notifyRoomEvent(rootView: RoomHostProvider, roomId: String) {
        val currentRoomId = roomContext?.roomId
        val currentJoinIntent = roomContext?.joinIntent
        
        logI("switchRoom() currentRoomId:$currentRoomId roomId:$roomId", save = true)
        val switchIntent = currentJoinIntent?.newTargetIntent(roomId)
        if (switchIntent == null) {
            logE("switchRoom() switchIntent==null", save = true)
            return
        }
        
        switchIntent.setSourceTypeToBack()
        startJoinTask(switchIntent, true, rootView.activity) { result, typeRoomResult ->
            switchIntent.getStatisticalParams().roomId = typeRoomResult?.roomId ?: ""
            replaceRoom(AudioRoomContext(store, result, switchIntent))
        }
    }
    
    /**
     * Uses non-switch mode, so any conflicting room is exited in showConflictDialog before goOn;
     * success sets the room directly, without replaceRoom, and launches RoomActivity.
     */
    override fun joinRoom(activity: Activity, intent: JoinRoomIntent) {
        startJoinTask(intent, false, activity) { result, typeRoomResult ->
            if (typeRoomResult?.isNewType() == true) {
                showToast(R.string.live_room_type_changed)
            }
            setNewRoom(AudioRoomContext(store, result, intent))
            RoomActivity.start()
        }
    }
    
    /**
     * Order matters. The latest state is posted while the old room is still current, the leave is
     * reported with its start time (0 when there is none), and the room is stopped and left on the
     * server before setNewRoom replaces it.
     */
    private fun replaceRoom(newRoom: RoomContext) {
        logI("stopRoom() joinRoomTime:${currentRoom?.startTime}", save = true)
        postLatestRoomState()
        RoomStatisticsReporter.reportLeaveRoom(currentRoom?.startTime ?: 0L)
        val prevRoomId = currentRoom?.roomId
        currentRoom?.performStop()
        prevRoomId?.let { store.roomJoinApi.leaveRoom(it, true, ResultCallback()) }
        setNewRoom(newRoom)
    }

    /**
     * Same teardown as replaceRoom, but it then clears every published view of the room: LiveData,
     * field, a RoomJoinLeaveEvent with null, and the shared state info.
     */
    private fun exitRoom() {
        logI("stopRoom() joinRoomTime:${currentRoom?.startTime}", save = true)
        postLatestRoomState()
        RoomStatisticsReporter.reportLeaveRoom(currentRoom?.startTime ?: 0L)
        val prevRoomId = currentRoom?.roomId
        currentRoom?.performStop()
        prevRoomId?.let { store.roomJoinApi.leaveRoom(it, true, ResultCallback()) }
        roomContextData.value = null
        currentRoom = null
        EventBus.getDefault().post(RoomJoinLeaveEvent(null))
        currentRoomStateInfo().setValueSafely(null)
    }
    

    // ================== 生命周期控制 ==================
    override fun resumeRoom(): Boolean {
        // Returns false without starting RoomActivity when no available room exists; otherwise the
        // activity is started and the room brought to the foreground.
        logI("resumeRoom roomId:${roomContext?.roomId}", save = true)
        if (roomContext == null) return false
        RoomActivity.start()
        roomContext?.performForeground()
        return true
    }
    
    /**
     * Closes the room UI but keeps the room current and only sends it to the background, so
     * resumeRoom can bring it back.
     */
    override fun minimizeRoom() {
        logI("minimizeRoom roomId:${roomContext?.roomId}", save = true)
        postLatestRoomState()
        notifyRoomClosed()
        roomContext?.performBackground()
    }


    /**
     * Any exception is logged and swallowed, so a failed close never reaches the caller.
     */
    override fun closeRoom(forceClose: Boolean) {
        try {
            logI("closeRoom roomId:${roomContext?.roomId} ,forceClose:$forceClose", save = true)
            val onCloseRoom = {
                logI("closeRoom 停止退出房间", save = true)
                exitRoom()
                notifyRoomClosed()
            }

            val currentRoom = roomContext
            // With no available room there is nothing to stop, but the UI is still told to close.
            if (currentRoom == null) {
                logI("closeRoom 无有效房间", save = true)
                notifyRoomClosed()
                return
            }

            // A forced close skips switchHelper and exits at once; otherwise switchHelper may
            // refuse, and then the refusal is only logged.
            if (forceClose) {
                onCloseRoom.invoke()
                return
            }
            currentRoom.let {
                switchHelper.requestClose(it, onCloseRoom, {
                    logI("closeRoom() 退出动作被拦截", save = true)
                })
            }
        } catch (e: Exception) {
            logE("closeRoom()", e, save = true)
        }
    }
    
    override fun canCloseRoom(): Boolean {
        // With no room, closing is always allowed.
        val currentRoom = roomContext ?: return true
        return switchHelper.canCloseRoom(currentRoom)
    }
    
    // ================== 房间切换保护逻辑 ==================
    override fun requestFeatureSwitch(
        featureType: FeatureType,
        onAgree: (Boolean) -> Unit,
        onRefuse: () -> Unit
    ) {
        val currentRoom = roomContext
        // With no room nothing needs to be given up, so onAgree runs with false and switchHelper
        // is not asked.
        if (currentRoom == null) {
            onAgree(false)
            return
        }
        switchHelper.requestSwitch(currentRoom, featureType, onAgree, onRefuse)
    }
    
    // ================== 工具方法 ==================
    override fun getRoomRoleType(): RoomRoleType? = roomContext?.getRoomDataService()?.getRoleTypeOrDefault()
    override fun getCurrentRoom(): IRoom? = roomContext?.getRoomDataService()?.getRoom()

    override fun currentRoomId(): String? = roomContext?.roomId
    
    /**
     * Cancels any running join before force-closing, so a late join success cannot set a room
     * after teardown.
     */
    override fun onCleared() {
        super.onCleared()
        logI("onCleared()", save = true)
        joinTask?.onCleared()
        joinTask = null
        closeRoom(true)
    }
    
    private fun notifyRoomClosed() {
        exitEvent.setValueIfObserved(Any())
    }
    
    private fun loadRoom(room: RoomContext) {
        logI("loadRoom()", save = true)
        roomContextData.value = room
    }
    
    private fun postLatestRoomState() {
        val context = roomContext ?: return
        val currentRoomId = context.roomId
        // The audience count may be null when the data service or its value is missing; the event
        // is sent anyway.
        val audienceNum = context?.getRoomDataService()?.audienceNum?.value
        EventBus.getDefault().post(RoomLatestStateEvent(currentRoomId, audienceNum))
    }
    
    /**
     * The field is assigned before performStart. State info and the join event are published only
     * when roomDetails is non-null, and the LiveData update comes last.
     */
    private fun setNewRoom(newRoom: RoomContext) {
        logI("setNewRoom()", save = true)
        currentRoom = newRoom
        newRoom.performStart()

        newRoom?.getRoomDataService()?.roomDetails?.let {
            val adminAvatar = newRoom?.getRoomMicSeatService()?.getAdminMic()?.userInfo?.uAvatar
            // The room id falls back to "" when rId is null, and the admin avatar is null when
            // there is no admin mic seat.
            currentRoomStateInfo().setValueSafely(
                CurrentRoomStateInfo(it.rId ?: "", adminAvatar, it.roomOwnerInfo?.uAvatar, it.rCover)
            )
            EventBus.getDefault().post(RoomJoinLeaveEvent(it))
        }
        loadRoom(newRoom)
    }

    /**
     * The block changes the current value in place and returns true to re-emit that same object;
     * nothing happens when there is no state info.
     */
    override fun updateRoomStateInfo(block: (CurrentRoomStateInfo) -> Boolean) {
        val value = currentRoomStateInfo().value
        if (value != null && block(value)) {
            currentRoomStateInfo().setValueSafely(value)
        }
    }

    override fun currentRoomStateInfo(): MutableLiveData<CurrentRoomStateInfo?> {
        // State info is held by the shared RoomHost.roomStateLiveData, not by this instance.
        return RoomHost.roomStateLiveData
    }
}
