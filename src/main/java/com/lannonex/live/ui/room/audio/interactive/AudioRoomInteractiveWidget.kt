package com.lannonex.live.ui.room.audio.interactive

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.model.vote.VoteTopicInfo
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment
import com.lannonex.live.ui.room.audio.core.service.AudioRoomDataService
import com.lannonex.live.ui.vote.details.VoteDetailsDialogFragment
import com.lannonex.utils.ktx.setThrottledClick
import live.databinding.AudioWidgetBinding
import live.room.statistical.RoomStatisticsReporter

/**
 * 语音直播间 提问、投票卡片
 */
class AudioRoomInteractiveWidget : FrameLayout, RoomChildComponent {
    private val binding: AudioWidgetBinding

    private var questionId: String? = null
    private var voteTopicId: String? = null
    private var widgetType: String? = null

    private var roomHost: RoomFragmentHost? = null
    private val roomContext: RoomContext?
        get() = roomHost?.roomContext
    private val dataService: AudioRoomDataService?
        get() = roomContext?.getRoomDataService() as? AudioRoomDataService


    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_interactive, this, true)
        clipChildren = false
        // The click reads the current LiveData value rather than the stored ids, so it opens
        // whatever item is live at tap time.
        onClick(800L) {
            if (widgetType == "VOTE") {
                dataService?.voteTopic?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(VoteDetailsDialogFragment.newInstance(it, 2))
                    }
                }
            } else if (widgetType == "QA") {
                dataService?.question?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(QuestionAnswerDialogFragment.newInstance(it, 2))
                    }
                }
                // Reported on every QA click, even when no question value is present and no dialog
                // opens.
                RoomStatisticsReporter.reportQuestionsAnswersClick(2, 1)
            }
        }

        // widgetType is still null here, so this always hides the new widget.
        hideWidget(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_interactive, this, true)
        clipChildren = false
        onClick(800L) {
            if (widgetType == "VOTE") {
                dataService?.voteTopic?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(VoteDetailsDialogFragment.newInstance(it, 2))
                    }
                }
            } else if (widgetType == "QA") {
                dataService?.question?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(QuestionAnswerDialogFragment.newInstance(it, 2))
                    }
                }
                RoomStatisticsReporter.reportQuestionsAnswersClick(2, 1)
            }
        }

        hideWidget(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_interactive, this, true)
        clipChildren = false
        onClick(800L) {
            if (widgetType == "VOTE") {
                dataService?.voteTopic?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(VoteDetailsDialogFragment.newInstance(it, 2))
                    }
                }
            } else if (widgetType == "QA") {
                dataService?.question?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(QuestionAnswerDialogFragment.newInstance(it, 2))
                    }
                }
                RoomStatisticsReporter.reportQuestionsAnswersClick(2, 1)
            }
        }

        hideWidget(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_interactive, this, true)
        clipChildren = false
        onClick(800L) {
            if (widgetType == "VOTE") {
                dataService?.voteTopic?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(VoteDetailsDialogFragment.newInstance(it, 2))
                    }
                }
            } else if (widgetType == "QA") {
                dataService?.question?.value?.let {
                    roomHost?.apply {
                        showDialogFragment(QuestionAnswerDialogFragment.newInstance(it, 2))
                    }
                }
                RoomStatisticsReporter.reportQuestionsAnswersClick(2, 1)
            }
        }

        hideWidget(null)
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        this.roomHost = view

        // dataService resolves through roomHost, so the host must be stored first or no observers
        // attach. Observers follow the host's lifecycleOwner.
        dataService?.apply {
            question?.observe(view.lifecycleOwner) { showQuestion(it) }
            voteTopic?.observe(view.lifecycleOwner) { showVote(it) }
            theme?.observe(view.lifecycleOwner) { applyTheme(it) }
        }
    }

    override fun onStop() {
        // After this, clicks find no host and open nothing.
        roomHost = null
    }

    private fun showQuestion(question: QuestionBean?) {
        if (question != null && !question.isClosed()) {
            showWidget(
                "QA",
                question.content ?: "",
                "svga/question.svga",
                R.drawable.live_interactive_widget_icon_qa,
                questionId != question.id
            )
        } else {
            hideWidget("QA")
        }
        // Stored even when the question is closed or null. A null resets the id, so the next open
        // question animates even if it has the same id.
        questionId = question?.id
    }

    private fun showVote(vote: VoteTopicInfo?) {
        if (vote != null && !vote.isClosed) {
            showWidget(
                "VOTE",
                vote.content ?: "",
                "svga/vote.svga",
                R.drawable.live_interactive_widget_icon_vote,
                voteTopicId != vote.id
            )
        } else {
            hideWidget("VOTE")
        }
        // Same rule as questionId: a null vote resets the id so the next open vote animates.
        voteTopicId = vote?.id
    }

    private fun showWidget(type: String, content: String, svgaAsset: String, @DrawableRes iconRes: Int, playAnim: Boolean) {
        // Whichever of question and vote arrives last takes the card. The other type stays hidden
        // until it updates again.
        widgetType = type
        isVisible = true

        // The animation plays only for an id not seen before. A repeat update of the same question
        // or vote shows the static icon instead.
        if (playAnim) {
            // Clears the static icon from an earlier update so it does not show behind the
            // animation.
            binding.svgaPlayer.setBackgroundColor(Color.TRANSPARENT)
            val config = SvgaConfig()
            config.setAssetPath(svgaAsset)
            binding.svgaPlayer.startWith(config)
        } else {
            binding.svgaPlayer.setBackgroundResource(iconRes)
        }
        binding.contentText.text = content
        // A TextView scrolls a marquee only while selected, so long content can scroll.
        binding.contentText.requestFocus()
        binding.contentText.isSelected = true
    }

    private fun hideWidget(type: String?) {
        // Hides only when the caller owns the card, so a closed vote cannot hide a showing
        // question and vice versa. Passing null matches only while no type is shown, which is how
        // the constructors start the widget hidden.
        if (type == widgetType) {
            widgetType = null
            isGone = true
        }
    }

    private fun applyTheme(theme: RoomTheme?) {
        // Any value other than DARK, including null, gets the light styling.
        if (theme == RoomTheme.DARK) {
            binding.layoutRoot.setBackgroundResource(R.drawable.live_interactive_widget_bg_drak)
            binding.arrowIcon.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_60))
            binding.contentText.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_90))
        } else {
            binding.layoutRoot.setBackgroundResource(R.drawable.live_interactive_widget_bg_light)
            binding.arrowIcon.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_40))
            binding.contentText.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_90))
        }
    }
}
