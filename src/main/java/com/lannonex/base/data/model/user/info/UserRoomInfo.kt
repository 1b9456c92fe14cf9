/*
 * Room details for a user. Every property is a val set to null, with no constructor parameters or
 * setters to change it.
 */
package com.lannonex.base.data.model.user.info

class UserRoomInfo {

    val roomId: String? = null

    val displayRoomId: String? = null

    val roomName: String? = null

    /*用户头像*/
    val profileImgUrl: String? = null

    /*直播间所在模块*/
    val roomModule: String? = null

    /*是否本用户正在直播中*/
    val inBroadcast: Boolean? = null

    val liveRoomMessage: String? = null
}
