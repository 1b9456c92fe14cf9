/*
 * Flat room summary holding the owner, labels, texts, avatar and a live flag, with every property
 * nullable and privately settable. It shares several field names with RoomInfo and RoomDetails but
 * extends neither and does not implement IRoom, so it cannot stand in for them.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.user.UserBean

/**
 * 房间信息
 */
class RoomInfoBean {
    /**
     * anchorUserInfo 房主信息
     */
    var anchorUserInfo: UserBean? = null
        private set

    /**
     * 直播间简短描述
     */
    var describe: String? = null
        private set

    /**
     * displayRoomId 房间展示id
     */
    var displayRoomId: String? = null
        private set

    /**
     * 是否关注直播间
     */
    var followRoom: Boolean? = null
        private set

    /**
     * Kept apart from profileImgUrl; nothing in this class chooses between the two.
     */
    var headImgUrl: String? = null
        private set

    /**
     * 房间详细介绍
     */
    var intro: String? = null
        private set

    /**
     * liveRoomLanguageLabel 语言标签；用于通过选择的语言筛选
     */
    var liveRoomLanguageLabel: RoomLabelBean? = null
        private set

    var liveRoomSysLabel: RoomLabelBean? = null
        private set

    /**
     * 房主用户登录ID
     */
    var login: String? = null
        /**
         * Holds the owner's login ID, whereas RoomDetails keeps the owner ID in roomLogin.
         */
        private set

    /**
     * name 直播间名称
     */
    var name: String? = null
        private set

    /**
     * notice 管理的公告
     */
    var notice: String? = null
        private set

    /**
     * profileImgUrl 头像
     */
    var profileImgUrl: String? = null
        private set

    /**
     * programOnLine 是否直播
     */
    var programOnLine: Boolean? = null
        private set
}
