/*
 * Nullable per-user state inside a room, such as mute, kick, mic, blacklist, shield and follow
 * flags plus a role; every field is public and mutable.
 */
package com.lannonex.base.data.model.live.room

import java.io.Serializable

/**
 * 房间内部状态。
 */
class RoomStateBean : Serializable {
    /**
     * 房间内用户ID
     */
    var id: String? = null
    var login: String? = null

    /**
     * 禁言
     */
    var muteType: Boolean? = null
    /**
     * 禁言时间
     */
    var muteTime: String? = null

    /**
     * 踢出房间
     */
    var kickType: Boolean? = null
    var inMic: Boolean? = null

    /**
     * 列入黑名单
     */
    var blackType: Boolean? = null

    /**
     * 屏蔽
     */
    var shieldType: Boolean? = null

    /**
     * 是否已关注此用户;
     */
    var followType: Boolean? = null
    var roleType: String? = null
}
