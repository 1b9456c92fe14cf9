/*
 * Checks each incoming server message for a system message whose first body entry has type 0,
 * triggers a kick-out through the user delegate, and always returns the message unchanged.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.ClientUserDelegate
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.log.IMLogUtil
import org.koin.core.component.inject

/**
 * @description : 被踢下线
 */
internal class KickOutDispatcher(private val userConfigDelegate: UserConfig) : MsgDispatcher, Regulated, UserConfig by userConfigDelegate {
    override val loginSupervisor by inject<LoginSupervisor>()

    /**
     * Resolved lazily on first use, with this dispatcher passed as the injection parameter.
     */
    private val clientUserDelegate by inject<ClientUserDelegate> { injectParams(this@KickOutDispatcher) }

    override suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage {
        // An empty body gives null from firstOrNull, so it never triggers a kick-out.
        if (msg.type == ServerMessage.ServerMsgType.SYSTEM && msg.body.firstOrNull()?.type == 0) {
            IMLogUtil.i("ImSdkLog", "KickOutDispatcher dispatchIncomingMsg")
            clientUserDelegate.kickOut()
        }
        // The same message is returned whether or not a kick-out happened.
        return msg
    }

    companion object
}
