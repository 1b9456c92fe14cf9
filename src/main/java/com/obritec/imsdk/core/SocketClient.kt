/*
 * Keeps one shared Ktor client with WebSocket support and uses it to open WebSocket sessions to
 * the host, port and path set in IMLoginChannelConfigImpl. Every use goes through getClient, which
 * builds a new client when the current one is no longer active, so open still works after close.
 * Each session URL ends with the account and channel type, and the headers carry pwd as the token,
 * the SDK version and the user agent.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.config.IMLoginChannelConfigImpl
import com.obritec.imsdk.config.clientUserAgent
import com.obritec.imsdk.config.isDebug
import com.obritec.imsdk.config.version
import com.obritec.imsdk.httpClient
import com.obritec.imsdk.log.IMLogUtil
import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.path
import kotlinx.coroutines.isActive

internal class SocketClient private constructor() {

    companion object {
        /**
         * Built on first access; invoke makes SocketClient() return this same object.
         */
        val instance by lazy { SocketClient() }
        operator fun invoke() = instance
    }

    /**
     * Created with the singleton, so the first client exists before any open call.
     */
    private var client: HttpClient = initClient()

    // Falls back to a fresh client once the shared one is no longer active
    private fun getClient(): HttpClient {
        if (!client.isActive) client = initClient()
        return client
    }

    private fun initClient() = httpClient {
        install(WebSockets)
        // Request logging is installed only when isDebug is true.
        if (isDebug) {
            install(Logging)
        }
    }

    fun close() {
        // Goes through getClient, so an already closed client is replaced by a new one and that
        // one is closed.
        getClient().close()
    }

    suspend fun open(
        config: ChannelConfig,
        account: String,
        pwd: String,
        channelType: String,
    ): DefaultClientWebSocketSession {
        IMLogUtil.i("ImSdkLog", "本次环境链接地址为:${IMLoginChannelConfigImpl.host}")
        // Suspends until the handshake finishes and returns the session to the caller.
        return getClient().webSocketSession {
            url {
                protocol = IMLoginChannelConfigImpl.protocol
                host = IMLoginChannelConfigImpl.host
                port = IMLoginChannelConfigImpl.port
                // The account and channel type follow the configured segments, so each pair gets
                // its own endpoint.
                path(IMLoginChannelConfigImpl.pathSegments, account, channelType)
            }
            // The credential is sent as a header, so it does not appear in the URL.
            header("token", pwd)
            header("sdk-version", version)
            header("User-Agent", clientUserAgent)
        }
    }
}
