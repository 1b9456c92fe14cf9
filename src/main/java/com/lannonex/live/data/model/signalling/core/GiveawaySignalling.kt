/*
 * Carries a giveaway type on top of the RoomSignalling base fields.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 赠送免费发言权的通知
 */
class GiveawaySignalling : RoomSignalling() {

    /**
     * 赠送类型
     */
    var type: String? = null

    companion object
}
