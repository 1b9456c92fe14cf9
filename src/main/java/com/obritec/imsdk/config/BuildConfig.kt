/*
 * Fixed build and connection constants, which ChannelConfigImpl reads for its endpoint values.
 */
package com.obritec.imsdk.config

val isDebug: Boolean
    get() = false

val clientUserAgent: String = "android"

val version: String
    get() = "1.6.0"

val sdkHostPort: Int = 443

val sdkHost: String = "im-gateway.example"

val sdkProtocol: String = "wss"
