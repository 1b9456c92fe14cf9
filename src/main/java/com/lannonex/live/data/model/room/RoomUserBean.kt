/*
 * Extends UserBean with a room id and a role type string that outside code can change.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.model.user.UserBean

/**
 * 房间用户
 */
@Deprecated(message = "感觉这个类没必要存在，后面应该会删除？")
class RoomUserBean : UserBean() {

    /**
     * 用户角色类型
     */
    var roleType: String? = null

    /**
     * 房间id
     */
    var roomId: String? = null
        private set
}
