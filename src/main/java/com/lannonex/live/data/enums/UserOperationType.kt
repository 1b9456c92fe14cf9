package com.lannonex.live.data.enums

import com.lannonex.live.R

/**
 * 用户操作数据
 */
enum class UserOperationType(val type: Int? = 0, val typeName: Int) {

    /**
     * 拉黑
     */
    BLOCK(0, R.string.live_room_management_pull_black),

    /**
     * 踢出房间
     */
    KICTOUT(1, R.string.live_room_management_kick),

    /**
     * 禁言
     */
    MUTE(2, R.string.live_room_management_mute),

    /**
     * 取消禁言
     */
    UNMUTE(3, R.string.live_room_member_cancel_mute),

    /**
     * 屏蔽
     */
    SHIELD(4, R.string.live_room_management_shield),

    /**
     * 取消屏蔽
     */
    UNSHIELD(5, R.string.live_room_management_remove_shield),

    /**
     * 设置管理员
     */
    ADMIN(6, R.string.live_room_management_operation_manager),

    /**
     *  设置为主持
     */
    PRESIDE(11, R.string.live_room_operation_preside),

    /**
     *  不再主持
     */
    UNPRESIDE(12, R.string.live_room_operation_unpreside),

    /**
     * 取消管理员
     */
    UNADMIN(7, R.string.live_room_management_remove_manager),

    /**
     * 取消超级管理员
     */
    UNSUPERADMIN(8, R.string.live_room_management_remove_super_manager),

    /**
     * 设置超级管理员
     */
    SUPERADMIN(9, R.string.live_room_management_operation_super_manager),

    /**
     * 举报
     */
    REPORT(10, R.string.live_room_menu_report)
}
