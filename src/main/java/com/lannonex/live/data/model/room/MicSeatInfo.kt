/*
 * Describes one mic seat, with its enum-like fields kept as strings and matched to enum constants
 * by name. The helper methods derive whether the seat is empty, locked, muted or an admin seat.
 * Lock state depends on getTakeMicTypeEnum.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.enums.RoomPermissions

import java.io.Serializable

/**
 * 麦位信息
 */
data class MicSeatInfo(
    /**
     * 相亲相框
     */
    val blindDateFrame: String? = null,
    /**
     * 上麦时间
     */
    val linkMicTime: Long? = null,
    val login: String? = null,
    /**
     * 魔法值
     */
    val magicVal: Long? = null,
    /**
     * 麦位 id
     */
    val micId: String? = null,
    /**
     * 麦位是否禁麦
     */
    val micMuteType: Boolean? = null,
    /**
     * 麦位类型
     */
    val micType: String? = null,
    /**
     * 上麦限制类型，为null表示不限制
     */
    val takeMicType: String? = null,
    /**
     * 嘉宾的角色类型
     */
    val roleType: String? = null,
    /**
     * 排序号
     */
    val sortNum: Int? = null,
    val userInfo: UserBean? = null,
) : Serializable {
    /**
     * 是否是管理员麦位
     */
    fun isAdminMic() = micType == RoomMicType.ADMIN.name

    /**
     * 麦位是否为空座（true:麦上是空座 false：麦位有人）
     */
    fun isEmptySeat() = userInfo == null

    /**
     * 麦位是否被锁(true:麦位被锁，false：麦位未被锁)
     */
    fun isLockMic(): Boolean {
        // A null or unmatched takeMicType gives null, so the seat counts as unlocked; only a
        // matched value other than FREE locks it.
        val type=getTakeMicTypeEnum()
        return type != null && type != RoomPermissions.FREE
    }

    /**
     * 麦位是否禁麦(true:麦位被禁麦，false：麦位未被禁麦)
     */
    fun isMuteMic() = micMuteType == true

    /**
     * A linear search over RoomMicType by exact, case-sensitive name; a null or unmatched micType
     * returns null.
     */
    fun getMicTypeEnum(): RoomMicType? {
        val values = RoomMicType.values()
        var result: RoomMicType? = null
        val count = values.size
        for (i in 0 until count) {
            val value = values[i]
            // Enum names are unique, so at most one constant matches and break stops at it.
            if (value.name == micType) {
                result = value
                break
            }
        }
        return result
    }

    /**
     * The same lookup against RoomPermissions; for example "FREE" yields RoomPermissions.FREE,
     * which isLockMic treats as unlocked.
     */
    fun getTakeMicTypeEnum(): RoomPermissions? {
        val values = RoomPermissions.values()
        var result: RoomPermissions? = null
        val count = values.size
        for (i in 0 until count) {
            val value = values[i]
            if (value.name == takeMicType) {
                result = value
                break
            }
        }
        return result
    }
}
