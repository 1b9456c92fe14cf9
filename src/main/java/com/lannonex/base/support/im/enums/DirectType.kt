/*
 * Converts message direction between EMMessage.Direct, the imsdk MsgDirection and this two-value
 * enum. Each when lists every constant with no else branch. If a constant is added on either side,
 * these expressions stop compiling until it is mapped.
 */
package com.lannonex.base.support.im.enums

import com.hyphenate.chat.EMMessage
import com.obritec.imsdk.messagerepository.MsgDirection

enum class DirectType {
    SEND,

    RECEIVE;

    companion object {

        fun converter(type: EMMessage.Direct): DirectType {
            return when (type) {
                EMMessage.Direct.SEND -> SEND
                EMMessage.Direct.RECEIVE -> RECEIVE
            }
        }

        fun converter(type: MsgDirection): DirectType {
            return when (type) {
                // Upstream traffic counts as sent and downstream as received. So UP becomes SEND
                // and DOWN becomes RECEIVE.
                MsgDirection.UP -> SEND
                MsgDirection.DOWN -> RECEIVE
            }
        }

        fun converter(type: DirectType): EMMessage.Direct {
            return when (type) {
                SEND -> EMMessage.Direct.SEND
                RECEIVE -> EMMessage.Direct.RECEIVE
            }
        }
    }
}
