/*
 * Pairs two client reply kinds with integer codes, success 0 and read 1.
 */
package com.obritec.imsdk.model

enum class ClientReplyType(val type: Int) {
    SUCCESS(0),

    READ(1)
}
