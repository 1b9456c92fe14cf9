/*
 * Room roles declared in rank order, which isAtLeast compares by ordinal.
 */
package com.lannonex.base.data.enums.room

enum class RoomRoleType {
    // 播主
    ANCHOR,
    // 超级管理员
    SUPER_ADMIN,
    // 管理员
    ADMIN,
    // 嘉宾
    PRESENTER,
    // 观众
    AUDIENCE;

    /**
     * 拥有管理权限
     */
    fun haveAdminPermissions(): Boolean {
        // Every role but AUDIENCE passes, PRESENTER included.
        return this == ANCHOR || this == SUPER_ADMIN || this == ADMIN || this == PRESENTER
    }

    fun isAnchorOrSuperAdmin(): Boolean {
        return this == ANCHOR || this == SUPER_ADMIN
    }

    fun isAtLeast(roomRoleType: RoomRoleType): Boolean {
        // Lower ordinal ranks higher, so ADMIN.isAtLeast(PRESENTER) is true and
        // ADMIN.isAtLeast(ANCHOR) is false.
        return this <= roomRoleType
    }
}
