/*
 * Serializable room-user model extending OtherUserBean; all added fields are nullable and start
 * null.
 */
package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.model.user.OtherUserBean
import com.lannonex.base.data.model.user.UserBean
import java.io.Serializable

/**
 * 房间用户
 */
class RoomUserInfoBean : OtherUserBean(), Serializable {

    var id: String? = null

    /**
     * 用户基本信息
     */
    var basicInfo: UserBean? = null

    /**
     * 角色类型
     */
    var roleType: String? = null

    var userInRoomState: com.lannonex.base.data.model.live.room.RoomStateBean? = null
        /**
         * Only this class can assign the in-room state; other code can only read it.
         */
        private set

    var userInRoomGiftInfo: com.lannonex.base.data.model.live.room.UserInRoomGiftListBean? = null

    companion object
}
