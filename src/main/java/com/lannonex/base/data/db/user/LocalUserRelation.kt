/*
 * Room entity storing one local user's relationship to another user: friend, follow and block
 * flags in both directions, the target's display ID, a remark name and an update time. Rows are
 * built from a server UserService.UserRelation through the secondary constructor, which stamps the
 * current UserHelper user as owner and the current time. Most flag accessors return nullable
 * values, but isFriends turns null into false and remarkIfFriend shows the remark only for
 * friends.
 */
package com.lannonex.base.data.db.user

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import java.io.Serializable

/**
 * The composite key allows one row per local user and target user pair.
 */
@Entity(
    tableName = "tb_user_relation", primaryKeys = [
        "user_id",
        "target_user_id",
    ],
)
@Keep
class LocalUserRelation : Serializable {

    //本地用户id
    @ColumnInfo(name = "user_id")
    lateinit var userId: String

    //关注/拉黑目标用户ID
    @ColumnInfo(name = "target_user_id")
    lateinit var targetUserId: String

    //关注/拉黑目标的 编号 displayID
    @ColumnInfo(name = "target_user_display_id")
    var targetUserDisplayId: String? = null

    //是否是朋友
    @ColumnInfo(name = "friends_flag")
    var friendsFlag: Boolean? = null

    //是否关注对方
    @ColumnInfo(name = "follow_ta_flag")
    var followTaFlag: Boolean? = null

    //是否拉黑对方
    @ColumnInfo(name = "black_ta_flag")
    var blackTaFlag: Boolean? = null

    //是否被关注
    @ColumnInfo(name = "follow_me_flag")
    var followMeFlag: Boolean? = null

    //是否被拉黑
    @ColumnInfo(name = "black_me_flag")
    var blackMeFlag: Boolean? = null

    //用户备注
    @ColumnInfo(name = "remark_name")
    var remarkName: String? = null

    //更新时间
    @ColumnInfo(name = "update_time")
    var updateTime: Long? = System.currentTimeMillis()

    val remark: String?
        get() = remarkName

    /**
     * A null or false friendsFlag both yield null here.
     */
    val remarkIfFriend: String?
        get() {
            return if (isFriends()) {
                remark
            } else {
                null
            }
        }

    fun isFriends(): Boolean {
        return friendsFlag == true
    }

    /**
     * Returns the raw flag, so callers must treat null apart from false.
     */
    fun isFollowTa(): Boolean? {
        return followTaFlag
    }

    fun isFollowMe(): Boolean? {
        return followMeFlag
    }

    fun isBlackTa(): Boolean? {
        return blackTaFlag
    }

    fun isBlackMe(): Boolean? {
        return blackMeFlag
    }

    override fun toString(): String {
        return "LocalUserRelation{" +
                "userId:" + userId +
                ", targetUserId:" + targetUserId +
                ", targetUserDisplayId:" + targetUserDisplayId +
                ", friendsFlag:" + friendsFlag +
                ", followTaFlag:" + followTaFlag +
                ", blackTaFlag:" + blackTaFlag +
                ", followMeFlag:" + followMeFlag +
                ", blackMeFlag:" + blackMeFlag +
                ", remarkName:" + remarkName +
                ", updateTime:" + updateTime +
                "}"
    }

    /**
     * Leaves userId and targetUserId unset; reading them, toString included, throws until both are
     * assigned.
     */
    constructor()

    /**
     * A missing current user or target ID falls back to an empty string, and updateTime is reset
     * to now.
     */
    constructor(data: UserService.UserRelation) {
        userId = UserHelper.userId ?: ""
        targetUserId = data.uUserInfo?.userId ?: ""
        targetUserDisplayId = data.uUserInfo?.uDisplayId
        friendsFlag = data.isUFriend
        followTaFlag = data.isUFollow
        blackTaFlag = data.isUBlacked
        followMeFlag = data.isUByFollow
        blackMeFlag = data.isUByBlacked
        remarkName = data.uRemarkName
        updateTime = System.currentTimeMillis()
    }

}
