/*
 * Zero-argument function that returns a new empty RoomUserInfoBean, typed as Any, on each call.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.base.data.model.live.room.RoomUserInfoBean

internal object RoomUserInfoFactory : Function0<Any> {
    override fun invoke(): Any = RoomUserInfoBean()
}
