/*
 * Pairs another user's basic profile with the viewer's relation to them and exposes both through
 * UserService.UserRelation. The relation getters read false or null when relation is null. The
 * setters write into that same relation object, so the flags show a change at once, and they do
 * nothing when it is null.
 */
package com.lannonex.base.data.model.user.info

import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.data.model.user.UserRelationBean
import com.lannonex.base.service.user.UserService

data class OtherUserInfo(
    val basicInfo: UserInfoBean?,
    val relation: UserRelationBean?,
    override val locationRoomInfo: RoomBean? = null,
    val liveRoomInfoDTO: List<UserRoomInfo>? = null
): UserService.UserRelation {

    override val uUserInfo: UserService.UserInfo? get() = basicInfo

    override val uRemarkName: String? get() = relation?.remarkName

    override val isUBlacked: Boolean
        get() = relation?.isBlacked ?: false

    override val isUByBlacked: Boolean
        get() = relation?.isByBlacked ?: false

    override val isUByFollow: Boolean
        get() = relation?.isByFollow ?: false

    override val isUFollow: Boolean
        get() = relation?.isFollow ?: false

    override val isUFriend: Boolean
        get() = relation?.isFriends ?: false

    /**
     * Passes the local record on to the held relation; when no relation is held, the record is
     * ignored.
     */
    override fun syncLocalUserRelation(relation: LocalUserRelation) {
        this.relation?.syncLocalUserRelation(relation)
    }

    fun setBlacked(blacked: Boolean) {
        relation?.isBlacked = blacked
    }

    fun setFollow(follow: Boolean) {
        relation?.isFollow = follow
    }

    fun setRemarkName(remark: String?) {
        relation?.remarkName = remark
    }
}
