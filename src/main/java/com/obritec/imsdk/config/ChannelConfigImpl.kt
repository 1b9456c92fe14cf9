/*
 * Exposes the BuildConfig endpoint constants as a ChannelConfig; each getter reads them again on
 * every access.
 */
package com.obritec.imsdk.config

import com.obritec.imsdk.core.ChannelConfig
import io.ktor.http.URLProtocol

object ChannelConfigImpl : ChannelConfig {

    override val host: String
        get() = sdkHost
    override val port: Int
        get() = sdkHostPort
    /**
     * Ktor returns its known protocol for a recognised name such as wss, and otherwise builds one
     * with a default port.
     */
    override val protocol: URLProtocol
        get() = URLProtocol.createOrDefault(sdkProtocol)
    override val pathSegments: String
        get() = "im-server"
}
