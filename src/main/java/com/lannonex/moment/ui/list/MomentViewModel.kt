/*
 * Runs moment actions (like, report, block, delete, vote and follow) through MomentRepository and
 * posts each outcome to its own LoadingLiveData for the UI to observe. Each action starts work
 * through ApiViewModel's launchFlow or launchWithSuccessFailure, passing a callback that receives
 * success or failure. Report, block and delete map the repository result to the moment id, so
 * observers learn which item changed. Like and vote failures are wrapped in DataPackException with
 * the request data, so the UI can revert that item.
 */
package com.lannonex.moment.ui.list

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.moment.R
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.utils.ktx.showToast
import kotlinx.coroutines.flow.map
import javax.inject.Inject

open class MomentViewModel @Inject constructor(
    val momentRepository: MomentRepository
) : ApiViewModel() {

    val likeLiveData = LoadingLiveData<LikeResult>()

    val reportLiveData = LoadingLiveData<String>()

    val blockLiveData = LoadingLiveData<String>()

    val followLiveData = LoadingLiveData<Any>(false)

    /**
     * Created only on first access, such as when deleteMoment's callback posts a result.
     */
    val deleteLiveData by lazy { LoadingLiveData<String>()  }

    val voteLiveData = LoadingLiveData<MomentVote>()

    fun likeMoment(id: String, isLiked: Boolean) {
        logD("likeMoment() id:$id ,isLiked:$isLiked")
        // An intermediate LoadingLiveData<Long> receives the raw count, which is then combined
        // with id and isLiked into a LikeResult.
        launchFlow(block = { momentRepository.likeMoment(id, isLiked) }, callBack = object : LoadingLiveData<Long>(false) {
            override fun onSuccess(result: Long) {
                super.onSuccess(result)
                likeLiveData.onSuccess(LikeResult(id, isLiked, result))
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                logD("likeMoment() throwable:$throwable")
                // This LikeResult has no count; it carries the id and isLiked that were requested.
                likeLiveData.onFailure(
                    DataPackException(LikeResult(id, isLiked), throwable)
                )
            }
        })
    }

    fun reportMoment(id: String) {
        launchFlow(block = { momentRepository.reportMoment(id, true).map { id } }, callBack = reportLiveData)
    }

    fun voteMoment(momentVote: MomentVote, optionId: String?, userId: String?) {
        launchWithSuccessFailure(success = {
            voteLiveData.onSuccess(it)
        }, failure = {
            if (it is ApiException) {
                // Error code 70002 is not posted as a failure: the vote is marked ended and
                // emitted as a success, and a tip toast is shown.
                if (it.code == 70002) {
                    momentVote.voteEnd()
                    voteLiveData.onSuccess(momentVote)
                    showToast(R.string.moment_vote_end_tip)
                } else {
                    voteLiveData.onFailure(DataPackException(momentVote, it))
                }
            } else {
                voteLiveData.onFailure(DataPackException(momentVote, it))
            }
        }, null, block = { momentRepository.momentVote(momentVote.momentId ?: "", optionId ?: "", userId ?: "") })
    }

    fun blockMoment(id: String) {
        launchFlow(block = { momentRepository.blockMoment(id, true).map { id } }, callBack = blockLiveData)
    }

    fun deleteMoment(id: String) {
        launchFlow(block = { momentRepository.deleteMoment(id).map { id } }, callBack = object : CallbackHolder<String> {
            override fun onSuccess(result: String) {
                deleteLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                deleteLiveData.onFailure(throwable)
            }
        })
    }


    fun follow(userId: String, nickName: String?) {
        // Follow is carried out by setting the user alias to nickName.
        launchFlow(block = { momentRepository.setUserAlias(userId, nickName) }, callBack = followLiveData)
    }
}
