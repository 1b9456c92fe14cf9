/*
 * Declares the routing and typing data plugins use to build messages.
 */
package com.obritec.imsdk.plugin

interface MessageHeader {
    val from: String
    val to: String
    val idPrefix: String?
    val msgBizType: MsgBizType
    val bodyType: Int
    val bizId: String?
    val reqId: String?
}
