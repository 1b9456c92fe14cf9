/*
 * Kick signal for the current user; with tips conversion off, convert returns null.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 用户被踢
 */
class KickedMeSignalling : RoomSignalling() {
    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
