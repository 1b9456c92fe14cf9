package com.lannonex.base.data.model.user

/**
 * 其他用户的信息
 */
open class OtherUserBean : UserBean() {

    /**
     * 与当前用户的关系（关注、拉黑、备注）
     */
    var relation: UserRelationBean? = null

    /** 当前用户是否已关注该用户 */
    val isUFollow: Boolean
        get() = relation?.isFollow ?: false
}
