/*
 * Relation kinds for following, fans and friends; constant names use mixed case.
 */
package com.lannonex.base.data.enums.user

enum class AttentionAndFansType {


    /**
     * 关注
     */
    ATTENTION,

    /**
     * 粉丝
     */
    Fans,

    /**
     * 好友关系
     */
    Firends;
}
