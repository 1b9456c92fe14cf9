package com.lannonex.base.data.model.user

/**
 * 关注、粉丝列表项
 */
class AttentionFansListBean : UserBean() {

    /** 列表记录id，分页时作为 lastId 传回 */
    var id: String? = null

    /** 是否相互关注 */
    var mutualFollow: Boolean? = null
}
