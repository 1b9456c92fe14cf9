/*
 * Room model used as a list item and exposed through the room interface. The interface getters map
 * to id, display id, name and cover, while type and source are converted from raw strings on every
 * read. Most fields have private setters, so outside code only reads them. Id, name, country icon,
 * on-mic users and the room and language labels stay writable.
 */
package com.lannonex.base.data.model.live.room

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.user.UserBean
import java.io.Serializable

open class RoomBean : IRoom, Serializable, MultiItemEntity {

    var id: String? = null

    var displayRoomId: String? = null
        private set

    var name: String? = null

    var profileImgUrl: String? = null
        private set

    var audienceNum: Int? = null
        private set


    /***
     * @see RoomType
     */
    var roomType: String? = null
        private set

    /**
     * LOCKED 表示已加锁
     */
    var roomLockType: String? = null
        private set

    var special: String? = null
        private set

    var sort: Int? = null
        private set

    var displayNum: Long? = null
        private set

    var followId: String? = null
        private set

    var followType: Int? = null
        private set

    // 房主头像
    var holdMicHeadImgFileUrl: String? = null
        private set

    // 房主昵称
    var holdMicNickName: String? = null
        private set

    var liveRoomSysLabel: RoomLabelBean? = null
        private set

    var countryIcon: String? = null

    var onMicUser: List<UserBean>? = null

    var liveRoomLabel: RoomLabelBean? = null

    var liveRoomLanguageLabel: RoomLabelBean? = null


    val isLock: Boolean
        get() = "LOCKED" == roomLockType

    fun getAudienceCount(): String {
        // A missing audience count gives an empty string rather than zero.
        return audienceNum?.toString() ?: ""
    }

    override val rId: String?
        get() = id
    override val rDisplayId: String?
        get() = displayRoomId
    override val rName: String?
        get() = name
    override val rCover: String?
        get() = profileImgUrl
    override val rType: RoomType?
        get() {
            // Matches by enum name, so a null or unknown roomType gives null.
            RoomType.values().forEach {
                if (it.name == roomType) {
                    return it
                }
            }
            return null
        }
    override val rSourceType: RoomSourceType?
        get() = RoomSourceType.fromValue(special)

    override val itemType: Int
        get() = 0

    companion object {

    }
}
