/*
 * Backs the follow and fan lists. load is called by the list refresh helper and, for a logged-in
 * user, pages results chosen by listType. follow and unFollow run repository calls and report
 * their progress and results through their own LoadingLiveData. listType must be set before load
 * runs, or no request is made.
 */
package com.lannonex.user.ui.attention

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.exception.NotLoginException
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RelationshipListViewModel @Inject constructor(private val userRepository: UserRepository) :
    ApiViewModel(),
    ListRefreshHelper.ListRefreshDataSource<AttentionFansListBean> {

    /**
     * This must equal the string form of ATTENTION or Fans. Null or any other value makes load
     * start nothing and never invoke the callback.
     */
    var listType: String? = null

    /**
     * followState and unFollowState are created lazily on first access and are separate, so
     * observers of one never see the other's results.
     */
    val followState by lazy { LoadingLiveData<Any>() }

    val unFollowState by lazy { LoadingLiveData<Any>() }

    fun unFollow(targetLogin: String) {
        launchFlow(callBack = unFollowState) {
            userRepository.unFollow(
                targetLogin
            )
        }
    }

    override fun load(request: ListRefreshHelper.Request2<AttentionFansListBean>) {
        // When logged out, the callback fails at once with NotLoginException and no network call
        // is made.
        if (UserHelper.getUserService().isLoggedIn()) {
            // a logged-in user is expected to have an id
            UserHelper.getUserService().userId!!
            if (AttentionAndFansType.ATTENTION.toString() == listType) {

                launchFlow(callBack = request.callBack) {
                    // The cursor is the id of the last loaded item. On the first page there is no
                    // last item, so an empty string is passed.
                    userRepository.getAttentionPageList(request.lastItem?.id ?: "")
                }
            } else if (AttentionAndFansType.Fans.toString() == listType) {
                launchFlow(callBack = request.callBack) {
                    userRepository.getFansPageList(request.lastItem?.id ?: "")
                }
            }
        } else request.callBack.onFailure(NotLoginException())
    }

    /**
     * Unlike unFollow, follow also sends the user name to the repository.
     */
    fun follow(targetLogin: String, userName: String) {
        launchFlow(callBack = followState) {
            userRepository.follow(
                targetLogin,
                userName
            )
        }
    }
}
