/*
 * Records one like on a moment and who gave it.
 */
package com.lannonex.moment.data.model

import app.date.DateUtils2
import com.lannonex.base.data.model.user.UserBean

class MomentLikeListBean {
    var id: String? = null
    var likeFrom: String? = null
    var likeTime: Long? = null
    var momentId: String? = null

    //简单的用户信息
    var userSimpleInfo: UserBean? = null

    /**
     * A null likeTime is formatted as 0L rather than returning null.
     */
    fun getTimeText(): String? {
        return DateUtils2.formatRelativeTime(likeTime ?: 0L)
    }
}
