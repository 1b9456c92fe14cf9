package com.lannonex.live.data.enums

/**
 * 房间修改角色状态
 */
enum class RoomModifyRoomRoleType {

    /**
     * 设置为管理员
     */
    SAVE_ADMIN,

    /**
     * 取消管理员
     */
    CANCEL_ADMIN,

    /**
     * 设置超级管理员
     */
    SAVE_SUPER_ADMIN,

    /**
     * 取消超级管理员
     */
    CANCEL_SUPER_ADMIN,

    /**
     * 设置为主持人
     */
    SAVE_PRESENTER,

    /**
     * 取消主持人
     */
    CANCEL_PRESENTER
}
