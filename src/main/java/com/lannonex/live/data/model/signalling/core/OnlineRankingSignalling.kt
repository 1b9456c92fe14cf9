/*
 * Room signal carrying the online ranking as a nullable list of users.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.RoomRankUserBean

/**
 * 在线榜
 */
class OnlineRankingSignalling : RoomSignalling() {

    val rank: ArrayList<RoomRankUserBean>? = null
}
