/*
 * Callback for a single release request. It first passes the result or error to the view model's
 * releaseLiveDate, then records a release stats event using the source, address, media count,
 * topic and vote size captured when the request was made.
 */
package com.lannonex.moment.ui.release

import android.location.Address
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.release.MomentImageData
import statistics.CommentStatsTracker
import retrofit2.HttpException

class ReleaseObserver(
    private val model: MomentReleaseViewModel,
    private val source: Int?,
    private val address: Address?,
    private val mediaList: List<MomentImageData>?,
    private val topicId: String?,
    private val vote: MomentVote?,
) : LoadingCallback<MomentBean>(true) {

    override fun onSuccess(result: MomentBean) {
        model.releaseLiveDate.onSuccess(result)
        // Status 1 marks success. The topicId goes in the seventh slot and the two error slots are
        // null.
        CommentStatsTracker.trackMomentRelease(
            source ?: 0,
            result.id,
            address?.countryCode,
            address?.locality,
            mediaList?.size,
            1,
            topicId,
            null,
            null,
            vote?.optionList?.size,
        )
    }

    override fun onFailure(throwable: Throwable) {
        model.releaseLiveDate.onFailure(throwable)
        val httpException = throwable as? HttpException
        // Status 2 marks failure. The message and HTTP code fill the slots where success put the
        // topicId and nulls, and the topicId moves to the ninth slot. Errors that are not HTTP
        // errors send an empty code string.
        CommentStatsTracker.trackMomentRelease(
            source ?: 0,
            null,
            address?.countryCode,
            address?.locality,
            mediaList?.size,
            2,
            throwable.message,
            httpException?.code()?.toString() ?: "",
            topicId,
            vote?.optionList?.size,
        )
    }
}
