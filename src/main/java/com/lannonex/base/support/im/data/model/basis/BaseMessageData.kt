/*
 * Wraps a typed payload with the fields every message shares: sender info, the @-mention list and
 * @all flag, and blacklist filter settings. Nullable backing fields let missing keys stay null,
 * while the getters turn null into an empty list, false or 0. After receipt, onInit passes the
 * IMMessage on to the payload.
 */
package com.lannonex.base.support.im.data.model.basis

import androidx.annotation.Keep

import com.lannonex.base.support.im.message.IMMessage

/**
 * im消息的固定格式，可由json数据直接转换为消息体
 */
@Keep
open class BaseMessageData<T : AttachMessageData> : MessageBasisData {

    // 消息发送方的用户信息
    private var userInfo: IMUserInfoData? = null

    // 判断是否是@某人的消息，@列表
    private var atUsers: MutableList<String>? = null

    // 是否@全员，true为@全员
    private var isAtAll: Boolean? = null

    // 1为拉黑 0或者2表示取消拉黑
    private var filterType: Int? = null

    // 被过滤的消息发送给指定用户
    private var filterUserList: List<String>? = null
    /**
     * When no list is set, each call returns a new empty list, so anything added to it is not
     * kept.
     */
    override fun getFilterUserList(): List<String> = filterUserList ?: mutableListOf()
    fun setFilterUser(filterUserList: List<String>?) {
        this.filterUserList = filterUserList
    }

    // 消息本体
    var attachData: T? = null
    fun getType(): Int? = attachData?.getType()

    override fun getUserInfo(): IMUserInfoData? = userInfo

    fun setUserInfo(userInfo: IMUserInfoData) {
        this.userInfo = userInfo
    }

    // @列表为空时先创建
    override fun getAtUsers(): MutableList<String> {
        // The list is created lazily so both setters clear and fill the same stored list. The
        // non-null assertion holds because the field was just assigned.
        if (atUsers == null) {
            atUsers = ArrayList()
        }
        return atUsers!!
    }

    override fun isAtAll(): Boolean = isAtAll ?: false

    fun setAtAll(isAtAll: Boolean) {
        this.isAtAll = isAtAll
    }

    override fun getFilterType(): Int = filterType ?: 0

    /**
     * 常用，是否是拉黑情况，true为拉黑情况
     */
    override fun isFilterWithBlack(): Boolean = filterType == 1

    /**
     * 消息收到后初始化
     */
    fun onInit(imMessage: IMMessage) {
        attachData?.onInit(imMessage)
    }

    /**
     * 设置@用户id
     * */
    fun setAtUser(userId: String?) {
        getAtUsers().clear()
        if (userId != null) {
            getAtUsers().add(userId)
        }
    }

    /**
     * 设置@用户id
     * */
    fun setAtUsers(userIds: List<String>?) {
        getAtUsers().clear()
        if (userIds != null) {
            getAtUsers().addAll(userIds)
        }
    }

    /**
     * 设置是否为拉黑接口
     * @param isFilterWithBlack true:为拉黑接口，false，取消拉黑接口
     */
    fun setFilerType(isFilterWithBlack: Boolean) {
        // Cancelling stores 2, not 0. isFilterWithBlack is false for both values, but
        // getFilterType can still tell an explicit cancel (2) from never set (0).
        filterType = if (isFilterWithBlack) {
            1
        } else {
            2
        }
    }

    override fun toString(): String {
        return "BaseMessageData{userInfo:$userInfo, atUsers:${atUsers}, isAtAll:$isAtAll, filterType:$filterType, filterUserList:${filterUserList}, attachData:$attachData"
    }
}
