/*
 * Adds nothing to EmojiBean and serves as an open intermediate base.
 */
package com.lannonex.live.data.model.room.message

open class RoomMessageEmojiMaxBean : EmojiBean()
