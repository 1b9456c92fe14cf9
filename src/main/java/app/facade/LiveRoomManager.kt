package app.facade

import android.app.Activity

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

import com.lannonex.base.data.enums.FeatureType
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.room.CurrentRoomStateInfo

/**
 * 直播房间服务
 */

interface LiveRoomManager {
    fun getCurrentRoom(): IRoom?
    fun getRoomRoleType(): RoomRoleType?
    /**
     * True when there is no room, or the current room may be left at once.
     */
    fun canCloseRoom(): Boolean
    /**
     * Needs an Activity and must run on the main thread.
     */
    @MainThread
    fun joinRoom(
        activity: Activity,
        intent: JoinRoomIntent
    )

    @MainThread
    fun minimizeRoom()
    fun currentRoomId(): String?
    @MainThread
    fun requestFeatureSwitch(
        featureType: FeatureType,
        onAgree: (Boolean) -> Unit,
        onRefuse: () -> Unit
    )

    val roomState: LiveData<CurrentRoomStateInfo?>

    /**
     * Brings the current room back to the front; false when there is none.
     */
    @MainThread
    fun resumeRoom(): Boolean

    @MainThread
    fun closeRoom(forceClose: Boolean)
}
