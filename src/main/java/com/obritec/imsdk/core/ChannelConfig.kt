/*
 * Describes the host, port, protocol and path a channel connects to.
 */
package com.obritec.imsdk.core

import io.ktor.http.URLProtocol

interface ChannelConfig {
    val host: String
    val port: Int
    val protocol: URLProtocol
    val pathSegments: String

}
