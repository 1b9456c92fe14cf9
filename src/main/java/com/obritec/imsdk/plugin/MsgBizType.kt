/*
 * Separates ordinary chat messages from custom business messages in headers.
 */
package com.obritec.imsdk.plugin

enum class MsgBizType {
    CHAT,
    CUSTOM,
}
