package com.lannonex.base.data.model.user.info

import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.data.model.user.UserRelationBean
import com.lannonex.base.service.user.UserService

/**
 * The relation flags come from relation. When it is null, every is-check returns false and every
 * setter does nothing.
 */
data class OtherUserInfo(
    val basicInfo: UserInfoBean?,
    val relation: UserRelationBean?,
    private val locationRoomInfo: RoomBean? = null,
    val liveRoomInfoDTO: List<UserRoomInfo>? = null
): UserService.UserRelation {

    override fun getLocationRoomInfo(): RoomBean? = locationRoomInfo

    override fun getUUserInfo(): UserService.UserInfo? = basicInfo

    override fun getURemarkName(): String? = relation?.remarkName

    override fun getURemarkOrNickName(): String? {
        return super.getURemarkOrNickName()
    }

    override fun isUBlacked(): Boolean {
        return relation?.isBlacked ?: false
    }

    override fun isUByBlacked(): Boolean {
        return relation?.isByBlacked ?: false
    }

    override fun isUByFollow(): Boolean {
        return relation?.isByFollow ?: false
    }

    override fun isUFollow(): Boolean {
        return relation?.isFollow ?: false
    }

    override fun isUFriend(): Boolean {
        return relation?.isFriends ?: false
    }

    /**
     * Updates the existing relation object in place. With no relation, the local relation data is
     * dropped.
     */
    override fun syncLocalUserRelation(relation: LocalUserRelation) {
        this.relation?.syncLocalUserRelation(relation)
    }

    fun setBlacked(blacked: Boolean) {
        relation?.setBlacked(blacked)
    }

    fun setFollow(follow: Boolean) {
        relation?.setFollow(follow)
    }

    fun setRemarkName(remark: String?) {
        relation?.setRemarkName(remark)
    }
}
