/*
 * Mutable process-wide endpoint settings that callers may reassign at runtime, unlike the fixed
 * ChannelConfigImpl.
 */
package com.obritec.imsdk.config

import io.ktor.http.URLProtocol

object IMLoginChannelConfigImpl {
    var port: Int = 0
    var host: String = ""
    var protocol: URLProtocol = URLProtocol.createOrDefault(sdkProtocol)
    var pathSegments: String = "im-server"
}
