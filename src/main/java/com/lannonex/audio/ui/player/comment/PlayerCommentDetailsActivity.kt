/*
 * Comment-detail screen for the audio player that reports comment changes to other screens and to
 * analytics. Posting and deleting each call the superclass first, then post a CommentEvent tagged
 * "type_audio" on the default EventBus. Posting also logs an audio event with the current media id
 * and playback position. Copy and delete clicks are logged through statisticsParams, which is read
 * from the launching intent in onInitialize, so those clicks log nothing until that has run and
 * found the extra.
 */
package com.lannonex.audio.ui.player.comment

import analytics.AnalyticsTracker
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.support.event.comment.CommentEvent
import com.lannonex.core.vm.viewmodel.superViewModels
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@Route(path = "/audio/player/comment/details/activity")
@AndroidEntryPoint
class PlayerCommentDetailsActivity : Hilt_PlayerCommentDetailsActivity<PlayerCommentDetailsViewModel>() {

    /**
     * Assigned only in onInitialize; while it is null, onContentCopy and onContentDelete track
     * nothing.
     */
    var statisticsParams: HashMap<String, Any>? = null

    override val viewModel: PlayerCommentDetailsViewModel by superViewModels()

    fun getCommentType(): Int = 0

    override fun onCommentDeleted(deletedResult: CommentDeletedResult) {
        super.onCommentDeleted(deletedResult)
        // The event carries pCommentId from the delete result together with the position inherited
        // from the superclass.
        EventBus.getDefault()
            .post(CommentEvent("type_audio", "delete_success", deletedResult.pCommentId, itemPosition = position))
    }

    override fun onInitialize() {
        super.onInitialize()
        // The launching intent may omit this extra; the map then stays null.
        statisticsParams = intent.getSerializableExtra("/moment/details/comment/statical/params") as? HashMap<String, Any>
    }

    override fun onCommentPosted(comment: CommentBean) {
        super.onCommentPosted(comment)
        val statisticsSource = 6
        val audioId = AudioPlayerController.getCurrentMedia()?.getMediaId()
        // Example: paused at 30000 ms gives 30000; playing with position 30000, last update 2000
        // ms ago and speed 1.5 gives 30000 + 2000 × 1.5 = 33000.
        val currentPosition = AudioPlayerController.getCurrentPlaybackState().let {
            // While playing, extrapolate from the last reported position
            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                val time = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                (it.position + time * it.playbackSpeed).toLong()
            } else {
                it.position
            }
        }
        AnalyticsTracker.trackAudioEvent(statisticsSource, null, audioId, currentPosition)
        EventBus.getDefault().post(CommentEvent("type_audio", "post_success", comment.id, itemPosition = position))
    }

    override fun onContentCopy(position: Int?, params: HashMap<String, Any>?) {
        // Copy and delete both write into this same map in place, so the action key holds
        // whichever ran last, and the audio source keys stay set afterwards.
        statisticsParams?.apply {
            this["action"] = 2
            this["audio_source"] = 6
            this["audio_source_detail"] = 6
            AnalyticsTracker.trackCommentFunctionClick(
                this
            )
        }
    }

    override fun onContentDelete(position: Int?, params: HashMap<String, Any>?) {
        statisticsParams?.apply {
            this["action"] = 3
            this["audio_source"] = 6
            this["audio_source_detail"] = 6
            AnalyticsTracker.trackCommentFunctionClick(
                this
            )
        }
    }
}
