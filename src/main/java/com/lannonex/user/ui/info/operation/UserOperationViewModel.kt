/*
 * ViewModel behind a user action sheet that changes the remark name and toggles follow and block
 * on one target user through repository calls. It publishes each result through a LoadingLiveData
 * for the UI. initParams or setParams must run before any other member, since every method reads
 * the lateinit params. After a successful toggle, the flag in params is flipped from the value
 * captured before the request and the matching state is posted. syncLocalRelationInfo then
 * re-reads the stored relation to refresh the block, follow and friend states.
 */
package com.lannonex.user.ui.info.operation

import app.tracking.EventTracker
import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.ui.dialog.UserActionSheet
import com.lannonex.user.data.UserRepository
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class UserOperationViewModel @Inject constructor(
    val userRepository: UserRepository
) : ApiViewModel() {

    /**
     * Reading this before setParams throws UninitializedPropertyAccessException, and targetUserId
     * reads it.
     */
    private lateinit var params: UserActionSheet.Params
    val targetUserId: String
        get() = params.targetId

    fun getParams() =  params

    /**
     * The setter drops null, so a listener once set can't be cleared through this property.
     */
    var listener:  UserActionSheet.UserActionListener? = null
        set(value) {
            if (value != null) {
                field = value
            }
        }

    val followState = LoadingLiveData<Boolean>()

    val blackState = LoadingLiveData<Boolean>()

    val friendState = LoadingLiveData<Any>()

    val remarkName = LoadingLiveData<String>()

    fun initParams(paramsData: UserActionSheet.Params) {
        setParams(paramsData)
    }

    fun setParams(params: UserActionSheet.Params) { this.params = params }


    /**
     * Runs asynchronously; when no local relation is stored, nothing is posted and the current
     * states stay as they are.
     */
    fun syncLocalRelationInfo() {
        launchAsync<Unit>(null) {
            val relation = UserRelationRepository.getInstance().getLocalRelation(targetUserId)
            if (relation != null) {
                updateBlackState(relation?.isBlackTa() ?: params.isBlackTa)
                updateFollowState(relation?.isFollowTa() ?: params.isFollowTa)
                friendState.onSuccess(relation?.isFriends() ?: false)
            }
        }
    }

    /**
     * 更新本地拉黑状态
     */
    fun updateBlackState(blackTa: Boolean) {
        // Params is written before posting, so later reads such as the capture in toggleBlack see
        // the new value.
        params.isBlackTa = blackTa
        blackState.onSuccess(params.isBlackTa)
    }

    /**
     * 更新本地关注状态
     */
    fun updateFollowState(followTa: Boolean) {
        params.isFollowTa = followTa
        followState.onSuccess(params.isFollowTa)
    }

    /**
     * 修改备注
     */
    fun updateRemarkName(name: String) {
        launchFlow(remarkName) {
            userRepository.updateRemarkName(targetUserId, name).map {
                // Runs for each value the repository flow emits, and the emitted name becomes the
                // remarkName result.
                params.remarkName = name
                showToast(getString2(R.string.base_operation_success))
                name
            }
        }
    }

    /**
     * 拉黑或解除拉黑
     */
    fun toggleBlack() {
        // Captured before the request so onSuccess flips the state the user acted on; for example,
        // false becomes true after pullBlack succeeds.
        val isBlack = params.isBlackTa
        launchFlow(object : LoadingCallback<Any>(true) {
            override fun onFailure(throwable: Throwable) {
                blackState.onFailure(throwable)
            }

            override fun onSuccess(result: Any) {
                params.isBlackTa = !isBlack
                // 埋点
                params.userStatisticsParams?.toMutableMap()?.let {
                    EventTracker.trackPersonalInfoClick(it, 38)
                }
                blackState.onSuccess(params.isBlackTa)
                listener?.onFollowChanged(params.isBlackTa)
                syncLocalRelationInfo()
                showToast(getString2(R.string.base_operation_success))
            }
        }) {
            // Runs before the request, while params.isBlackTa still holds the old value: 34 when
            // currently blocked, 35 otherwise.
            params.userStatisticsParams?.toMutableMap()?.let {
                EventTracker.trackPersonalInfoClick(
                    it,
                    if (params.isBlackTa) 34 else 35
                )
            }
            if (isBlack) userRepository.cancelPullBlack(targetUserId) else userRepository.pullBlack(
                targetUserId
            )
        }
    }

    /**
     * 关注或取消关注
     */
    fun toggleFollow() {
        // Captured before the request so onSuccess flips from the state at tap time rather than
        // whatever params holds later.
        val isFollow = params.isFollowTa
        launchFlow(object : LoadingCallback<Any>(true) {
            override fun onFailure(throwable: Throwable) {
                followState.onFailure(throwable)
            }

            override fun onSuccess(result: Any) {
                params.isFollowTa = !isFollow
                followState.onSuccess(params.isFollowTa)
                syncLocalRelationInfo()
                // The last argument comes from the captured value: 2 after an unfollow, 1 after a
                // follow.
                EventTracker.trackFollow(targetUserId, if(params.isNeedViewUserInfoItem) 2 else 3, if(isFollow) 2 else 1 )
                showToast(getString2(R.string.base_operation_success))
            }
        }) {
            // Only follow sends targetName along with the id.
            if (isFollow) userRepository.unFollow(targetUserId) else userRepository.follow(
                targetUserId,
                params.targetName
            )
        }
    }
}
