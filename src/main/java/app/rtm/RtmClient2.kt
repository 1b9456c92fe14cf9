package app.rtm

import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.utils.ClearListener

/**
 * Implementations must also provide onCleared, inherited from ClearListener and redeclared here.
 */
interface RtmClient2 : ClearListener {

    fun addEventListener(listener: RtmEventListener)

    suspend fun fetchToken(channelId: String, userId: String, token: String): String

    fun login()

    fun logout()

    fun logoutWithCallback(callback: RtmCallback<Void>?)

    /**
     * The callback is nullable, so implementations must cope with a null callback.
     */
    fun joinChannel(channelId: String, userId: String, token: String, callback: RtmCallback<String>?)

    fun leaveChannel(channelId: String)
    fun leaveChannelWithCallback(
        channelId: String,
        userId: String,
        callback: RtmCallback<Void>?
    )

    fun removeEventListener(listener: RtmEventListener)

    fun isConnecting(): Boolean

    override fun onCleared()

    fun sendMessage(rtmMessage: RtmMessage, callback: RtmCallback<Void>?)
}
