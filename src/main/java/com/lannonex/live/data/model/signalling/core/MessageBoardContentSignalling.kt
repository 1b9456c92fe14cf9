/*
 * Room signal with message board text that keeps the base's tips conversion, which is off.
 */
package com.lannonex.live.data.model.signalling.core

class MessageBoardContentSignalling : RoomSignalling() {

    val message: String? = null
}
