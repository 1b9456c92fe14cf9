/*
 * Direction of a message; incoming server messages are built with DOWN.
 */
package com.obritec.imsdk.messagerepository

enum class MsgDirection {
    UP, DOWN
}
