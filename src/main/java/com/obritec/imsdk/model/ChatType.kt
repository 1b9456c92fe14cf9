/*
 * Gives each chat kind an integer key; getSessionId matches body types against these.
 */
package com.obritec.imsdk.model

enum class ChatType(val key: Int) {
    SINGLE(0),
    GROUP(1),
    CHANNEL(2),
    NOTIFICATION(3)
}
