/*
 * Lists the two room permission levels and offers lookup by constant name.
 */
package com.lannonex.live.data.enums

//房间权限
enum class RoomPermissions {

    /**
     * 仅管理员
     */
    ONLY_MANAGER,

    /**
     * 自由权限
     */
    FREE;

    companion object {

        /**
         * Exact, case-sensitive name match; a null or unknown name returns null instead of
         * throwing.
         */
        fun findByName(name: String?): RoomPermissions? {
            for (permissions in values()) {
                if (permissions.name == name) {
                    return permissions
                }
            }
            return null
        }
    }
}
