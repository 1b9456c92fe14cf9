/*
 * Supplies pages of contact entries to a list refresh helper and runs follow and unfollow
 * requests. load picks its data source from attentionType, which must be set beforehand to one of
 * the three enum strings. Each page is requested with the id of the last item already loaded. Page
 * results and failures go back through request.callBack, while follow and unfollow outcomes are
 * posted to their own LoadingLiveData for the screen to observe.
 */
package com.lannonex.message.ui.index.contacts

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.exception.NotLoginException
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.message.data.MessageRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.facade.UserRepository2

@HiltViewModel
internal class ContactsViewModel @Inject constructor(
    val messageRepository: MessageRepository,
    val userApiProvider: UserRepository2,
): ApiViewModel(),
    ListRefreshHelper.ListRefreshDataSource<AttentionFansListBean> {
    // 页面类型
    var attentionType: String? = null
    // 关注ta
    internal val followerMeLiveData by lazy { LoadingLiveData<Any>() }

    // 取关ta
    internal val unFollowerMeLiveData by lazy { LoadingLiveData<Any>() }

    /**
     * The outcome of observeTargetUser is delivered to unFollowerMeLiveData through launchFlow.
     */
    fun unFollowClick(targetId: String) {
        launchFlow(
            callBack = unFollowerMeLiveData,
        ) {
            userApiProvider.observeTargetUser(targetId)
        }
    }

    override fun load(request: ListRefreshHelper.Request2<AttentionFansListBean>) {
        // When no user is logged in, the page fails at once with NotLoginException and no request
        // is started.
        if (!UserHelper.getUserService().isLoggedIn()) {
            request.callBack.onFailure(NotLoginException())
            return
        }
        // 已登录时用户 id 不能为空
        UserHelper.getUserService().userId!!
        // Any other attentionType, including null, launches nothing and never calls
        // request.callBack.
        if (AttentionAndFansType.ATTENTION.toString() == attentionType) {
            //关注
            launchFlow(
                callBack = request.callBack
            ) {
                // The first page has no lastItem, so an empty id is passed. Later pages pass the
                // id of the last loaded item.
                val id = request.lastItem?.id ?: ""
                userApiProvider.getFansList(id)
            }
        } else if (AttentionAndFansType.Fans.toString() == attentionType) {
            //粉丝
            launchFlow(
                callBack = request.callBack
            ) {
                val id = request.lastItem?.id ?: ""
                userApiProvider.getFollowList(id)
            }
        } else if (AttentionAndFansType.Firends.toString() == attentionType) {
            //好友
            launchFlow(
                callBack = request.callBack
            ) {
                val id = request.lastItem?.id ?: ""
                messageRepository.getFriendsList(id)
            }
        }
    }

    /**
     * The outcome of observeNickname with the target's id and name is delivered to
     * followerMeLiveData through launchFlow.
     */
    fun followClick(targetId: String, targetName: String) {
        launchFlow(
            callBack = followerMeLiveData,
        ) {
            userApiProvider.observeNickname(targetId, targetName)
        }
    }
}
