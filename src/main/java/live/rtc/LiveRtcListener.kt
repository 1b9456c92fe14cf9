/*
 * Declares the callbacks through which audio/video room state reaches a listener: role, join,
 * mute, network, readiness and errors. It also registers RtcEventListener objects for volume
 * events and exposes a session lookup.
 */
package live.rtc

import app.chat.viewmodel.ChatActivityViewModel
import com.lannonex.live.support.live.core.rtc.RtcRoleType
import com.lannonex.utils.ClearListener

// 音视频状态
interface LiveRtcListener : ClearListener {

    // 角色更新
    fun onRoleChanged(roleType: Int)

    // 加入房间
    fun onJoinSuccess(channelId: String, token: String, micId: String)

    // 静音状态更新
    fun onMuteChanged(micId: String, mute: Boolean)

    // 网络变化
    fun onNetworkChanged(quality: Int)

    // 音视频连接初始化成功
    fun onRtcReady()

    // 音视频初始化失败
    fun onRtcError(errorTip: String)

    // 主动切换角色
    fun onRoleSwitched(roleType: RtcRoleType)

    fun onLocalAudioMuted(mute: Boolean)

    fun onLeave()

    /**
     * Nullable, so callers must cope with no view model being available.
     */
    fun getRtcSession(): ChatActivityViewModel?

    fun onVideoEnabled(enable: Boolean)

    /**
     * Pairs with removeAudioVolumeListener; a listener added here keeps receiving volume events
     * until it is removed.
     */
    fun addAudioVolumeListener(rtcEvent: RtcEventListener)

    fun removeAudioVolumeListener(rtcEvent: RtcEventListener)

    fun onRemoteUserCount(count: Int)

    /**
     * Redeclared without a body, so every implementer must provide its own teardown.
     */
    override fun onCleared()
}
