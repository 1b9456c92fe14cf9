/*
 * Room signal for a change in online admins, with an optional lastAdmin flag.
 */
package com.lannonex.live.data.model.signalling.core

class OnlineAdminChangedSignalling : RoomSignalling() {
    val lastAdmin: Boolean? = null
}
