/*
 * Adds rank position, room id and ranking value to UserBean; code outside the class cannot
 * reassign them.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.model.user.UserBean

class RoomRankUserBean : UserBean() {
    /**
     * 排名
     */
    var rankNo: Long? = null
        private set

    /**
     * 房间id
     */
    var roomId: String? = null
        private set

    /**
     * 榜单数值
     */
    var value: Long? = null
        private set
}
