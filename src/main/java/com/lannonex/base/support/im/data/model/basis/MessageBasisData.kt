package com.lannonex.base.support.im.data.model.basis

import androidx.annotation.Keep

/**
 * 消息中的公共参数
 */
@Keep
interface MessageBasisData {
    // 消息发送方的用户信息
    fun getUserInfo(): IMUserInfoData?

    // 判断是否是@某人的消息，@列表
    fun getAtUsers(): List<String>

    // 是否@全员，true为@全员状态
    fun isAtAll(): Boolean

    // 1为拉黑过滤 0或者2表示不过滤
    fun getFilterType(): Int

    // 被过滤的消息要发送给指定用户
    fun getFilterUserList(): List<String>

    // 常用，是否是拉黑情况，true为拉黑
    fun isFilterWithBlack(): Boolean = getFilterType() == 1
}
