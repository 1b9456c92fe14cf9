/*
 * Friend entry built on user data that shows the remark or nickname as its name.
 */
package com.lannonex.base.data.model.friend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.user.UserBean

/**
 * @description 好友
 */
class FriendBean : UserBean(), MultiItemEntity {
    var id: String? = null

    override val uName: String?
        get() = remarkOrNickName

    /**
     * Always 0, so every friend uses one layout type.
     */
    override val itemType: Int get() = 0
}
