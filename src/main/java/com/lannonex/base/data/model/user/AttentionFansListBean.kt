package com.lannonex.base.data.model.user

/**
 * 关注、粉丝列表项
 */
class AttentionFansListBean : UserBean() {

    /** 列表项 id（分页 lastId） */
    var id: String? = null

    /** 是否相互关注 */
    var mutualFollow: Boolean? = null
}
