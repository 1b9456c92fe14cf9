/*
 * Holds the follow, block, friend and alias state between users as nullable raw flags behind
 * non-null Boolean views. Each is-getter treats null as false, while the setters write the raw
 * flag directly.
 */
package com.lannonex.base.data.model.user

import com.lannonex.base.data.db.user.LocalUserRelation

import java.io.Serializable

data class UserRelationBean(
    var edFollowFlag: Boolean?,
    var edBlackFlag: Boolean?,
    var byBlackFlag: Boolean?,
    var byFollowFlag: Boolean?,
    var friendFlag: Boolean?,
    var alias: String?,
) : Serializable {

    var remarkName: String?
        get() = alias
        set(value) {
            alias = value
        }

    var isBlacked: Boolean
        get() = edBlackFlag == true
        set(value) {
            edBlackFlag = value
        }
    val isByBlacked: Boolean
        get() = byBlackFlag == true
    val isByFollow: Boolean
        get() = byFollowFlag == true
    var isFollow: Boolean
        get() = edFollowFlag == true
        set(value) {
            edFollowFlag = value
        }
    val isFriends: Boolean
        get() = friendFlag == true

    fun setFriend(value: Boolean) {
        friendFlag = value
    }

    /**
     * Overwrites every field, nulls included: the by-flags take the Me values and the ed-flags
     * take the Ta values of the local relation.
     */
    fun syncLocalUserRelation(relation: LocalUserRelation) {
        alias = relation.remarkName
        byBlackFlag = relation.blackMeFlag
        edBlackFlag = relation.blackTaFlag
        byFollowFlag = relation.followMeFlag
        edFollowFlag = relation.followTaFlag
        friendFlag = relation.friendsFlag
    }
}
