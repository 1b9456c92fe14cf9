/*
 * Converts message content kind between EMMessage.Type and this enum. Inbound, any unlisted
 * EMMessage.Type becomes Other. Outbound, Other has no EMMessage.Type and yields null, so callers
 * of converter(MessageType) must handle a null result.
 */
package com.lannonex.base.support.im.enums

import com.hyphenate.chat.EMMessage

enum class MessageType {

    //text
    TXT,

    IMAGE,

    /**
     * Message of video.
     */
    VIDEO,

    /**
     * Messages of voice.
     */
    VOICE,

    /**
     * Message of file.
     */
    FILE,

    /**
     * Message of location.
     */
    LOCATION,

    /**
     * Message of command.
     */
    CMD,

    /**
     * Message of custom.
     */
    CUSTOM,

    /**
     * Catch-all for unmatched inbound types. Converting it back out gives null rather than a type.
     */
    Other;

    companion object {

        /**
         * The else branch catches any EMMessage.Type beyond the eight listed and returns Other.
         */
        fun converter(type: EMMessage.Type): MessageType {
            return when (type) {
                EMMessage.Type.TXT -> TXT
                EMMessage.Type.IMAGE -> IMAGE
                EMMessage.Type.FILE -> FILE
                EMMessage.Type.VIDEO -> VIDEO
                EMMessage.Type.VOICE -> VOICE
                EMMessage.Type.CMD -> CMD
                EMMessage.Type.CUSTOM -> CUSTOM
                EMMessage.Type.LOCATION -> LOCATION
                else -> Other
            }
        }

        /**
         * The result is nullable only because of Other. Every other constant maps one to one, for
         * example VOICE to EMMessage.Type.VOICE and back to VOICE.
         */
        fun converter(type: MessageType): EMMessage.Type? {
            return when (type) {
                TXT -> EMMessage.Type.TXT
                IMAGE -> EMMessage.Type.IMAGE
                FILE -> EMMessage.Type.FILE
                VIDEO -> EMMessage.Type.VIDEO
                VOICE -> EMMessage.Type.VOICE
                CMD -> EMMessage.Type.CMD
                CUSTOM -> EMMessage.Type.CUSTOM
                LOCATION -> EMMessage.Type.LOCATION
                else -> null
            }

        }
    }


}
