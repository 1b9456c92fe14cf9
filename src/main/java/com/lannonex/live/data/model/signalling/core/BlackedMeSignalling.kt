/*
 * Carries no fields and answers false to isTryConvertToTipsMessage.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 自己被拉黑
 */
class BlackedMeSignalling : RoomSignalling() {

    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
