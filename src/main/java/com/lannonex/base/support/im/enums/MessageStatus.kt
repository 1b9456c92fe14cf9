/*
 * Converts send status between the imsdk MsgStatus, EMMessage.Status and this enum. REJECT has no
 * separate EMMessage.Status here and goes out as FAIL. A round trip from REJECT through
 * EMMessage.Status therefore comes back as FAIL.
 */
package com.lannonex.base.support.im.enums

import com.hyphenate.chat.EMMessage
import com.obritec.imsdk.messagerepository.MsgStatus

enum class MessageStatus {
    SUCCESS,

    FAIL,

    REJECT,

    INPROGRESS,

    CREATE;

    companion object {

        /**
         * Any MsgStatus not listed falls back to CREATE, the same result as Draft.
         */
        fun converter(status: MsgStatus): MessageStatus {
            return when (status) {
                MsgStatus.Success -> SUCCESS
                MsgStatus.Error -> FAIL
                MsgStatus.Sending -> INPROGRESS
                MsgStatus.Draft -> CREATE
                MsgStatus.Reject -> REJECT
                else -> CREATE
            }
        }

        /**
         * The branches cover four EMMessage.Status constants with no else branch, so this never
         * yields REJECT.
         */
        fun converter(status: EMMessage.Status): MessageStatus {
            return when (status) {
                EMMessage.Status.SUCCESS -> SUCCESS
                EMMessage.Status.FAIL -> FAIL
                EMMessage.Status.INPROGRESS -> INPROGRESS
                EMMessage.Status.CREATE -> CREATE
            }
        }

        /**
         * Exhaustive over this enum. REJECT is the only constant that shares a target with another
         * (FAIL).
         */
        fun converter(status: MessageStatus): EMMessage.Status {
            return when (status) {
                SUCCESS -> EMMessage.Status.SUCCESS
                FAIL -> EMMessage.Status.FAIL
                INPROGRESS -> EMMessage.Status.INPROGRESS
                CREATE -> EMMessage.Status.CREATE
                REJECT -> EMMessage.Status.FAIL
            }
        }
    }
}
