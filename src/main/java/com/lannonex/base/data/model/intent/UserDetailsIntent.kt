/*
 * Serializable arguments for opening a user's details with an optional tab, source and extra
 * statistics.
 */
package com.lannonex.base.data.model.intent

import com.lannonex.base.service.user.UserHelper

import java.io.Serializable

/**
 * @Description 参数结构
 */
class UserDetailsIntent(
    private var userId: String?,
    // 默认Tab
    val expectedTab: String? = null,
    // 来源
    val source: Int? = null,
    // 额外统计参数
    val extraStatisticalParams: Map<String, Any?>? = null,
) : Serializable {

    companion object

    fun getUserId(): String? {
        // A null ID is replaced by UserHelper.userId and stored, so later reads reuse it unless
        // that was null too.
        if (userId == null) {
            userId = UserHelper.userId
        }
        return userId
    }
}
