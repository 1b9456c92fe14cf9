/*
 * Ties each numeric message data code to the model class that represents its payload. A code read
 * from a message can then be resolved to that class through converter.
 */
package com.lannonex.base.support.im.enums

import com.lannonex.base.support.im.data.model.EventMessageData
import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.InteractiveStandardMessageData
import com.lannonex.base.support.im.data.model.LogCollectMessageData
import com.lannonex.base.support.im.data.model.OfficialImageTextMessageData
import com.lannonex.base.support.im.data.model.OfficialTextMessageData
import com.lannonex.base.support.im.data.model.ShareAudioMessageData
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.data.model.ShareUserMessageData
import com.lannonex.base.support.im.data.model.ShareWebMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.data.model.UserFollowMessageData
import com.lannonex.base.support.im.data.model.WelcomeMessageData
import com.lannonex.base.support.im.push.model.PushNotificationData

/**
 * type is the numeric code and should stay unique, because converter returns the first match in
 * declaration order. modelClass is the class paired with that code.
 */
enum class MessageDataType(val type: Int, val modelClass: Class<*>) {

    EVENT(1503, EventMessageData::class.java),

    LOG_COLLECT(4001, LogCollectMessageData::class.java),

    GIFT(1103, GiftMessageData::class.java),

    INTERACTIVE_TEXT(2001, InteractiveStandardMessageData::class.java),

    SHARE_USER(1501, ShareUserMessageData::class.java),

    SHARE_ROOM(1502, ShareRoomMessageData::class.java),

    SHARE_AUDIO(1504, ShareAudioMessageData::class.java),

    SHARE_WEB(1505, ShareWebMessageData::class.java),

    TEXT(100, TextMessageData::class.java),

    IMAGE(200, ImageMessageData::class.java),

    OFFICIAL_TEXT(1003, OfficialTextMessageData::class.java),

    WELCOME(1002, WelcomeMessageData::class.java),

    OFFICIAL_IMAGE_TEXT(1001, OfficialImageTextMessageData::class.java),

    // 关注
    USER_FOLLOW(1101, UserFollowMessageData::class.java),

    /**
     * Has no model of its own and carries Any::class.java. A caller resolving code 1102 therefore
     * gets no specific payload class.
     */
    USER_UN_FOLLOW(1102, Any::class.java),

    /**
     * Uses the same PushNotificationData type that EMPushExt nests inside its extern field.
     */
    PUSH_NOTIFICATION_STANDARD(3001, PushNotificationData::class.java),
    ;

    companion object {

        /**
         * Scans values() linearly, which allocates a fresh array on each call. Returns null for
         * any code not listed. For example, converter(1503) gives EVENT, while converter(9999)
         * gives null.
         */
        fun converter(type: Int): MessageDataType? {
            MessageDataType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return null
        }
    }
}
