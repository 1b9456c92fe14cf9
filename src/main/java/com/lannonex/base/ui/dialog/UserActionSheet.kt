/*
 * Declares a factory for a user action bottom sheet. build takes the target user's params and an
 * optional listener and returns the bottom sheet fragment. Every listener callback has an empty
 * default body, so implementers override only the events they need.
 */
package com.lannonex.base.ui.dialog

import com.lannonex.base.service.user.UserService

/**
 * Description: 用户基础菜单
 */
interface UserActionSheet {

    fun build(params: Params, listener: UserActionListener? = null): com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment<*>

    /**
     * Only targetId is read-only; every other field is a var and can be changed after
     * construction.
     */
    data class Params(
        val targetId: String,
        var targetName: String,
        var remarkName: String?,
        var isFriends: Boolean,
        var isFollowTa: Boolean,
        var isBlackTa: Boolean,
        var userInfo: UserService.UserInfo?,
        var isNeedViewUserInfoItem: Boolean = true,
        var userStatisticsParams: Map<String, Any>? = null,
    )

    /**
     * Menu listener.
     */
    interface UserActionListener {

        /**
         * 关注/取关/申请好友回调.
         */
        fun onFollowChanged(follow: Boolean) {
        }

        fun onReportChanged() {
        }

        fun onUserMangerChanged() {
        }

        /**
         * 添加/删除好友回调.
         */
        fun onFriendChanged(friend: Boolean) {
        }

        /**
         * 修改/删除备注回调.
         */
        fun onRemarkChanged(name: String) {
        }

        fun onDestroy() {
        }
    }
}
