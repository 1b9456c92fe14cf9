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
    val currentRoom2: IRoom?
    val roleType: RoomRoleType?
    fun isInRoom(): Boolean
    /**
     * Needs an Activity and must run on the main thread.
     */
    @MainThread
    fun joinRoom3(
        activity: Activity,
        joinRoomIntent: JoinRoomIntent
    )

    @MainThread
    fun leaveRoom()
    val roomId: String?
    @MainThread
    fun checkFeature(
        featureType: FeatureType,
        onResult: (Boolean) -> Unit,
        onCancel: () -> Unit
    )

    val roomState: LiveData<CurrentRoomStateInfo>
    /**
     * Both the getter and the setter are main-thread only, unlike the other properties here.
     */
    @get:MainThread
    @set:MainThread
    var isMicEnabled: Boolean
}
