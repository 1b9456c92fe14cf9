/*
 * Fallback RoomHost for when no room is active. Most methods only log and return null or a fixed
 * answer, and joinRoom is the only one that starts work. canCloseRoom and resumeRoom always return
 * true. requestFeatureSwitch always answers through onAgree(false) and never calls onRefuse. The
 * class is open, so subclasses can override single answers.
 */
package com.lannonex.live.ui.room.base.core

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.data.enums.FeatureType
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.room.CurrentRoomStateInfo
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.RoomHostProvider

open class DefaultRoomController : RoomHost {
    override fun prepareRoomEnter(rootView: RoomHostProvider) {
        logI("switchRoom()", save = true)
    }

    override fun notifyRoomEvent(rootView: RoomHostProvider, roomId: String) {
        logI("switchRoom() roomId:$roomId", save = true)
    }

    override fun canCloseRoom(): Boolean {
        logI("canCloseRoom()", save = true)
        return true
    }

    override fun getCurrentRoom(): IRoom? {
        logI("getCurrentRoom()", save = true)
        return null
    }

    override fun currentRoomId(): String? {
        logI("getCurrentRoomId()", save = true)
        return null
    }

    override fun getRoomRoleType(): RoomRoleType? {
        logI("getRoomRoleType()", save = true)
        return null
    }

    override fun joinRoom(activity: Activity, intent: JoinRoomIntent) {
        // Invalid intents are logged and dropped. A valid one goes to RoomInitActivity, and the
        // passed activity is not used.
        if (intent.isInvalid()) {
            logD("joinRoom() 参数无效", save = true)
            return
        }
        RoomInitActivity.start(intent)
    }

    override fun minimizeRoom() {
        logI("minimizeRoom()", save = true)
    }

    override fun closeRoom(forceClose: Boolean) {
        logI("closeRoom() forceClose:$forceClose", save = true)
    }

    override fun resumeRoom(): Boolean {
        logI("resumeRoom()", save = true)
        return true
    }

    override fun requestFeatureSwitch(
        featureType: FeatureType,
        onAgree: (Boolean) -> Unit,
        onRefuse: () -> Unit
    ) {
        logI("requestSwitchFeature()", save = true)
        onAgree(false)
    }

    /**
     * Null on every read, so code that reaches a room through this host gets no context.
     */
    override val roomContext: RoomContext?
        get() {
            logI("getRoomContext()", save = true)
            return null
        }

    /**
     * The room state is process-wide, so this host reads and edits the one every host shares.
     */
    override fun currentRoomStateInfo(): MutableLiveData<CurrentRoomStateInfo?> = RoomHost.roomStateLiveData
}
