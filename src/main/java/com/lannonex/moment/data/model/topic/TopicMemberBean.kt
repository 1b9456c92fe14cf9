/*
 * Holds one topic member's optional user info and moment image URLs, plus a mutable item type for
 * multi-type lists.
 */
package com.lannonex.moment.data.model.topic

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.user.UserBean

/**
 * 话题内的成员
 */
class TopicMemberBean : MultiItemEntity {

    // 包含的用户信息
    val userInfo: UserBean? = null

    // moment 的图片地址
    val momentImageUrls: ArrayList<String>? = null

    override var itemType: Int = 0
}
