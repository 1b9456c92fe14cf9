/*
 * Shows the player screen for one audio item and keeps it in step with the shared
 * AudioPlayerController. The AudioSource from the intent goes to the view model. Each media change
 * from the controller binds the basic title and asks the view model for details. Those details
 * come back through UiDataCollector into bindDetail and the hosted PlayerCommentFragment. While
 * audio plays, a 100 ms loop estimates the position, drives the seek bar and counts down to an
 * automatic skip. onInitialize must create commentFragment before onInitializeAfter registers the
 * observers and collectors that call into it.
 */
package com.lannonex.audio.ui.player

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.audio.R
import com.lannonex.audio.data.AudioDetailInfo
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.audio.support.audio.model.AudioSourceState
import com.lannonex.audio.support.audio.model.enums.RepeatMode
import com.lannonex.audio.ui.player.comment.PlayerCommentFragment
import com.lannonex.audio.ui.player.list.PlayerListFragment
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.support.event.room.RoomJoinLeaveEvent
import com.lannonex.base.support.share.ShareHelper
import app.date.DateUtils2
import com.lannonex.base.ui.comment.widget.CommentInputDialog
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.model.UiData
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.setMargins
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.support.AppBarStateChangeListener
import audio.binding.AudioPlayerActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import error.report.responseCode
import kotlinx.coroutines.flow.FlowCollector
import label.CommonLabelAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.AnalyticsTracker

@AndroidEntryPoint
@Route(path = "/audio/player/activity")
class PlayerActivity : Hilt_PlayerActivity<AudioPlayerActivityBinding>(), PlayerCommentFragment.OnCommentClickListener {

    /**
     * The repeating position loop, present only while playback is reported as playing;
     * enabledProgressTimer cancels the old loop before starting a new one, so two loops never
     * update the seek bar together.
     */
    private var progressTimer: CancelableTimer? = null
    /**
     * Taken from the latest AudioSource in loadAudioSource; while it is null, newStatisticalParams
     * yields an empty map, so analytics calls still get a map.
     */
    private var statisticalParams: AudioStatisticalParams? = null

    // 确保不会返回null
    private fun newStatisticalParams(block: (HashMap<String, Any>.() -> Unit)? = null): HashMap<String, Any> =
        statisticalParams?.newInstance(block) ?: HashMap()

    private val viewModel: PlayerViewModel by superViewModels()
    /**
     * Stays true until the first Finish result that carries a value; onMediaChanged passes its
     * negation to loadAudioInfo, so the first detail request is sent with false and later ones
     * with true.
     */
    private var firstLoad = true

    /**
     * Set once when the activity object is built and sent as jointime with the leave event in
     * onDestroy.
     */
    private var joinTime: Long = System.currentTimeMillis()
    /**
     * Zero until onInitialize reads it; margins, padding and expandedHeight all add it, so the
     * layout reads a real value only after that point.
     */
    var statusBarHeight = 0

    /**
     * bindAudioInfo compares against this so the comment-impression flag resets only when a
     * different audio id is bound, not on every rebind of the same item.
     */
    private var currentAudioId: String? = null
    private var hasReportedScroll = false
    /**
     * Offset callbacks that repeat the last offset are skipped, so the impression check runs only
     * on real scroll movement.
     */
    private var lastAppBarOffset = 0
    /**
     * Created in onInitialize; later calls reach it with ?., so they do nothing if it is missing.
     */
    private var commentFragment: PlayerCommentFragment? = null

    /**
     * Holds the latest dialog so onDestroy can detach its listener.
     */
    private var commentInputDialog: CommentInputDialog? = null

    override fun getLayoutResId(): Int = R.layout.audio_player_activity

    override fun onInitialize() {
        super.onInitialize()
        statusBarHeight =
            ImmersionBar.getStatusBarHeight(this)

        // Keeps the comment container clear of the bottom input bar, e.g. a 72 px status bar plus
        // 50.dp of 150 px on a 3x screen gives a 222 px bottom margin.
        binding.flComment.setMargins(
            start = 0,
            top = 0,
            end = 0,
            bottom = statusBarHeight + 50.dp
        )

        // Adds the status bar height to the existing top margin; if the params are not margin
        // params, the base is 0.
        binding.tvNextTips.setMargins(
            start = 0,
            top = ((binding.tvNextTips.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
            end = 0,
            bottom = 0
        )

        // Posted so the views have been laid out; clTopTitleContainer.height would still be 0 if
        // read synchronously in onInitialize.
        binding.collapsingLayout.post {
            //设置AppBarLayout的顶部空间
            (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                0,
                statusBarHeight,
                0,
                0
            )

            // Grows the header by the status bar height, e.g. 180 px becomes 252 px with a 72 px
            // status bar.
            binding.clTopTitleContainer.let {
                (it.layoutParams as FrameLayout.LayoutParams).height =
                    it.height + statusBarHeight
            }

            //设置Toolbar的顶部内间距
            binding.clTitleBar.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )
        }
        //初始化标签布局
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Limits labels to two wrapped lines; further labels are not shown.
        flexboxLayoutManager.maxLine = 2
        binding.rvLabel.layoutManager = flexboxLayoutManager
        val flexboxItemDecoration = FlexboxItemDecoration(this)
        flexboxItemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        // The drawable has no color, so it draws nothing; its 8dp width and 4dp height only set
        // the gaps between labels and between lines.
        val drawable = GradientDrawable()
        drawable.setSize(8.dp, 4.dp)
        flexboxItemDecoration.setDrawable(drawable)
        binding.rvLabel.addItemDecoration(flexboxItemDecoration)
        // Gives the adapter the screen width minus 48dp of side space, so it can size the labels.
        binding.rvLabel.adapter =
            CommonLabelAdapter(
                labelTextSize = 12,
                maxParentWidth = ScreenUtils.getScreenWidth(this) - 32.dp - 16.dp
            )

        binding.tvTitleTop.alpha = 0f  // 展开状态下完全透明

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onScrolled(appBarLayout: AppBarLayout, offsetPx: Int) {
                super.onScrolled(appBarLayout, offsetPx)

                // expandedHeight stays 0 until measureCommentOffsets runs after the first detail
                // bind, so the title keeps its initial alpha of 0 before that.
                if (expandedHeight > 0) {
                    // Fades the small title in as the bar collapses. With expandedHeight 300 and
                    // collapseThreshold 500, a bottom of 800 gives ratio 1 and alpha 0. A bottom
                    // of 650 gives 0.5. At or below 500 the ratio is 0 or negative and alpha is 1.
                    val distancePastThreshold = binding.appBarLayout.bottom.toFloat() - collapseThreshold
                    val ratio = distancePastThreshold / expandedHeight
                    if (ratio >= 0) {
                        binding.tvTitleTop.alpha = (1.0 - ratio).toFloat()
                    } else {
                        binding.tvTitleTop.alpha = 1f
                    }
                }
                if (lastAppBarOffset != offsetPx) {
                    lastAppBarOffset = offsetPx
                    // Reports a comment impression once per audio id on the first real scroll, and
                    // only when the fragment reports that comments exist.
                    if (!hasReportedScroll && commentFragment?.hasCommentCount() == true) {
                        AnalyticsTracker.trackCommentImpression(
                            statisticalParams?.source,
                            AudioPlayerController.getCurrentMedia()?.getMediaId(),
                            AudioPlayerController.getCurrentPlaybackState().let {
                                // Estimates the live position from the last reported state. For
                                // example, position 10000 ms, updated 1500 ms ago at speed 1.0,
                                // gives 11500 ms. Paused states use the stored position as is.
                                if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                                    val timeDiff =
                                        SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                                    (it.position + (timeDiff * it.playbackSpeed)).toLong()
                                } else {
                                    it.position
                                }
                            }
                        )
                        hasReportedScroll = true
                    }
                }
            }
        })
        // 800ms 内的重复点击不响应
        binding.ivAudioList.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the 800 ms window applies to each button
            // separately.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // A new list sheet is built on each accepted click.
                    PlayerListFragment().showSafely(supportFragmentManager)
                }
            }
        })

        binding.clInput.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Resets the hint to the default before opening, replacing any reply hint left
                    // by onReplyHint.
                    binding.tvComment.setHint(BaseR.string.base_please_input_comment)
                    showCommentInput(500, true)
                }
            }
        })

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    onBackPressed()
                }
            }
        })
        // The input bar stays hidden until the comment fragment calls onListLoaded.
        binding.clInput.visibility = View.GONE

        commentFragment = PlayerCommentFragment()
        // This must run before onInitializeAfter, whose observers and collector call
        // commentFragment through bindDetail and reloadList.
        replaceFragment(commentFragment!!, R.id.fl_commont)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ivPlay.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    AudioPlayerController.togglePlayPause()
                }
            }
        })
        binding.ivNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    AudioPlayerController.skipToNext()
                }
            }
        })
        binding.ivPre.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    AudioPlayerController.skipToPrevious()
                }
            }
        })
        binding.ivPlayType.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // The toast reflects the mode returned here; the icon itself is redrawn by
                    // updateRepeatModeIcon when the repeat-mode LiveData emits. Any other mode
                    // shows no toast.
                    val newRepeatMode = AudioPlayerController.switchNextRepeatMode()
                    when (newRepeatMode) {
                        RepeatMode.ONE -> {
                            showToast(BaseR.string.base_play_mode_loop)
                        }

                        RepeatMode.ALL -> {
                            showToast(BaseR.string.base_play_mode_order)
                        }

                        RepeatMode.RANDOM -> {
                            showToast(BaseR.string.base_play_mode_random)
                        }

                        else -> {}
                    }
                }
            }
        })

        binding.seekbarPlay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While the user drags, only the label and bar move; the loop skips updateProgress
                // while the bar is pressed, so the drag position is not overwritten.
                if (fromUser) {
                    updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks once on release, not on every drag step; a null seekBar seeks to 0.
                AudioPlayerController.seekToPosition(seekBar?.progress ?: 0)
            }
        })
        binding.ivShare.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Sharing needs a current media id; without one, the click does nothing.
                    AudioPlayerController.mediaData.value?.getMediaId()?.let {
                        ShareHelper.showShareDialog(
                            supportFragmentManager,
                            ShareType.AUDIO,
                            it
                        )
                    }
                }
            }
        })
    }

    /**
     * Opens a fresh dialog seeded with the current hint and draft. Typed text is mirrored into
     * tvComment, so the draft survives dismissal. Sending forwards needSend to the fragment. The
     * input bar calls this with (500, true) and replies with (50, false).
     */
    private fun showCommentInput(debounceInterval: Int, needSend: Boolean) {
        commentInputDialog =
            CommentInputDialog.newInstance(
                binding.tvComment.hint?.toString(),
                binding.tvComment.text?.toString(),
                debounceInterval
            )
        commentInputDialog?.onInputListener = (object : CommentInputDialog.OnInputListener {
            override fun onSend(text: String) {
                commentFragment?.sendComment(text, needSend)
            }

            override fun onTextChanged(comment: String?) {
                binding.tvComment.setText(comment)
            }

            override fun onDismiss() {
                super.onDismiss()
                // If a reply is dismissed without text, the reply hint is replaced by the default
                // one; a non-empty draft keeps its hint.
                if (binding.tvComment.text.isNullOrEmpty()) {
                    binding.tvComment.setHint(BaseR.string.base_please_input_comment)
                }
            }
        })
        commentInputDialog?.show(supportFragmentManager, CommentInputDialog::class.java.simpleName)
    }

    /**
     * Both stay 0 until measured; bindDetail uses collapseThreshold == 0 as the signal to measure.
     */
    private var expandedHeight = 0
    private var collapseThreshold = 0
    /**
     * Computes expandedHeight as the distance from the header bottom to 34dp below the title, plus
     * the status bar. For example, 400 + 102 − 252 + 72 = 322. With an app bar bottom of 900, the
     * threshold becomes 578. Both use the bar's position at the moment of measurement.
     */
    private fun measureCommentOffsets() {
        expandedHeight =
            (binding.tvTitle.bottom + 34.dp) - binding.clTopTitleContainer.bottom + statusBarHeight
        collapseThreshold =
            binding.appBarLayout.bottom - expandedHeight
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Observers are registered before the intent is read, so the Loading state from loadSource
        // is not missed.
        viewModel.sourceStateLiveData.observe(this, ::onSourceStateChanged)
        AudioPlayerController.getServiceConnection().playingLiveData.observe(this, ::onPlayingChanged)
        AudioPlayerController.getMetadataLiveData().observe(this, ::onMetadataChanged)
        AudioPlayerController.getPlaybackStateLiveData().observe(this, ::updatePlayPauseText)
        AudioPlayerController.getRepeatModeLiveData().observe(this, ::updateRepeatModeIcon)
        AudioPlayerController.mediaData.observe(this, ::onMediaChanged)
        // The detail flow is collected while the lifecycle is at least CREATED, so results are
        // still bound when the screen is in the background.
        launchOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.audioInfoState.collect(UiDataCollector())
        }

        // A launch without a valid source shows an error and closes the screen; loadAudioSource is
        // never called.
        val params = intent?.getSerializableExtra("/key/source") as? AudioSource
        if (params == null) {
            showToast(BaseR.string.base_error_data)
            finish()
            return
        }
        loadAudioSource(params)
    }

    private fun onSourceStateChanged(it: AudioSourceState?) {
        logI("sourceStateLiveData it:$it")
        // showLoading comes from loadAudioSource, so Loading only disables the controls, while
        // Success and Failed hide the indicator.
        when (it) {
            is AudioSourceState.Loading -> {
                setControlsEnabled(false)
            }

            is AudioSourceState.Success -> {
                hideLoading()
                setControlsEnabled(true)
            }

            is AudioSourceState.Failed -> {
                hideLoading()
                setControlsEnabled(false)
                reportError(it.throwable)
                // Only this response code closes the screen; other failures leave it open with the
                // controls disabled.
                if ((it.throwable as? ApiException)?.responseCode() == 110001) {
                    finish()
                }
            }

            else -> {}
        }
    }

    private fun onMediaChanged(data: AudioMediaData?) {
        // Any countdown hint from the previous track is hidden when the media changes.
        binding.tvNextTips.visibility = View.GONE
        data?.let {
            // Binds without labels, which clears the old track's labels until details arrive; data
            // must be an AudioBean, or the cast throws.
            bindAudioInfo(it as AudioBean, false)
            data.getMediaId()?.let {
                viewModel.loadAudioInfo(it, !firstLoad)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateRepeatModeIcon(mode: RepeatMode?) {
        // A null mode and ALL both fall back to the order entry.
        val iconRes = when (mode) {
            RepeatMode.ONE -> BaseR.string.base_ic_loop_line
            RepeatMode.RANDOM -> BaseR.string.base_ic_random_line
            else -> BaseR.string.base_ic_order_line
        }

        binding.ivPlayType.text = getString(iconRes)
    }

    private fun updatePlayPauseText(state: PlaybackStateCompat?) {
        // Buffering counts as playing, so the pause text stays shown while loading mid-play.
        binding.ivPlay.text = getString(
            if (state?.state == PlaybackStateCompat.STATE_PLAYING || state?.state == PlaybackStateCompat.STATE_BUFFERING)
                BaseR.string.base_ic_pause_full
            else BaseR.string.base_ic_play_full
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindAudioInfo(item: AudioBean, hasLabel: Boolean) {
        if (currentAudioId != item.audioId) {
            currentAudioId = item.audioId
            hasReportedScroll = false
        }
        binding.tvTitle.text = item.title
        binding.tvTitleTop.text = item.title
        binding.tvTitleTop.isSelected = true  // 让 TextView 进入恒定滚动状态
        binding.tvTitle.isSelected = true  // 让 TextView 进入恒定滚动状态

        (binding.rvLabel.adapter as CommonLabelAdapter).setList(if (hasLabel) item.audioLabelList else null)
    }

    private fun onPlayingChanged(isPlaying: Boolean) {
        // The position loop runs exactly while the controller reports playing.
        enabledProgressTimer(isPlaying)
    }

    private fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        // Missing metadata gives a duration of 0, which disables the seek bar so no seeks target
        // an unknown length.
        var duration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0
        binding.seekbarPlay.max = duration.toInt()
        binding.tvTotalDuration.text = DateUtils2.formatDuration(duration)
        if (duration == 0.toLong()) {
            setSeekBarEnabled(false)
        } else {
            setSeekBarEnabled(true)
        }
    }


    fun enabledProgressTimer(timerEnabled: Boolean) {
        progressTimer?.cancel()
        if (timerEnabled) {
            progressTimer = TimerUtils.startLoop(this, interval = 100) {
                val state = AudioPlayerController.getCurrentPlaybackState()
                val currentPosition =
                    if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                        val timeDiff =
                            SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                        (state.position + (timeDiff * state.playbackSpeed)).toLong()
                    } else {
                        state.position
                    }.toInt()

                // A pressed bar belongs to the user; see the seek listener.
                if (!binding.seekbarPlay.isPressed) {
                    updateProgress(currentPosition)
                }
                val repeatMode = AudioPlayerController.getRepeatModeLiveData().value
                // With repeat ONE, the countdown and auto-skip are bypassed entirely.
                val canAutoPlayNext = repeatMode != RepeatMode.ONE
                if (AudioPlayerController.isPlaying && canAutoPlayNext) {
                    val duration: Int = binding.seekbarPlay.max
                    val remainingTime = duration - currentPosition
                    // Shows the countdown in the last 5 s, or the whole track if it is shorter.
                    // For example, duration 180000 and position 176500 leave 3500 ms, shown as 3s
                    // through integer division.
                    if (duration > 0 && remainingTime <= minOf(duration, 5000)) {
                        binding.tvNextTips.visibility = View.VISIBLE
                        binding.tvNextTips.text =
                            getString(R.string.audio_auto_play_next_tips) + "（${(remainingTime.coerceAtLeast(0) / 1000)}s）"
                        // Skips only when the computed remaining time is exactly 0, then expands
                        // the app bar for the next item.
                        if (remainingTime == 0) {
                            AudioPlayerController.skipToNext()
                            scrollAppBarToTop()
                        }
                    } else {
                        // Hidden outside the window; when not playing, or under repeat ONE, this
                        // loop leaves visibility unchanged.
                        binding.tvNextTips.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun updateProgress(currentPosition: Int) {
        binding.seekbarPlay.progress = currentPosition
        binding.tvCurrentTime.text = DateUtils2.formatDuration(currentPosition.toLong())
    }

    /**
     * The seek bar is not handled here; setSeekBarEnabled controls it based on duration. Disabled
     * buttons are drawn at 0.7 alpha.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.ivPlay.isEnabled = enabled
        binding.ivPlayType.isEnabled = enabled
        binding.ivPre.isEnabled = enabled
        binding.ivNext.isEnabled = enabled
        binding.ivAudioList.isEnabled = enabled
        // 设置透明度
        val alpha = if (enabled) 1.0f else 0.7f
        binding.ivPlay.alpha = alpha
        binding.ivPlayType.alpha = alpha
        binding.ivPre.alpha = alpha
        binding.ivNext.alpha = alpha
        binding.ivAudioList.alpha = alpha
    }

    private fun setSeekBarEnabled(enabled: Boolean) {
        binding.seekbarPlay.isEnabled = enabled
        binding.seekbarPlay.isClickable = enabled
        binding.seekbarPlay.isFocusable = enabled
    }

    /**
     * An offset of 0 means fully expanded; other behaviors are left alone.
     */
    fun scrollAppBarToTop() {
        val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0  // 直接滚动到顶部
            }
        }
    }

    inner class UiDataCollector : FlowCollector<UiData<AudioDetailInfo>> {
        override suspend fun emit(value: UiData<AudioDetailInfo>) {
            handleUiData(value)
        }

        private fun handleUiData(it: UiData<AudioDetailInfo>) {
            when (it.loadStatus) {
                // Refresh only reloads comments; the detail is rebound when RefreshFinish arrives.
                LoadStatus.Refresh -> {
                    commentFragment?.reloadList()
                }

                LoadStatus.Finish -> {
                    if (it.value != null) {
                        // Later onMediaChanged requests are then sent as non-first loads.
                        firstLoad = false
                        bindDetail(it.value!!, false)
                    }
                }

                LoadStatus.RefreshFinish -> {
                    if (it.value != null) {
                        bindDetail(it.value!!, true)
                    }
                }

                else -> {}
            }
        }
    }

    private fun bindDetail(it: AudioDetailInfo, isRefresh: Boolean) {
        bindAudioInfo(it, true)
        // Measured once, after layout, on the first detail bind; if the computed threshold is 0,
        // it is measured again on the next bind.
        if (collapseThreshold == 0) {
            binding.appBarLayout.post {
                measureCommentOffsets()
            }
        }
        val followed = it.relationship?.isFollow == true
        // Hidden again on every detail bind, until onListLoaded shows it.
        binding.clInput.visibility = View.GONE
        it.userInfo?.let { userBeanInfo ->
            commentFragment?.bindUserInfo(userBeanInfo, followed, it.liveRoomState)
        }
        commentFragment?.showCommentsResult(isRefresh, it.audioId)
    }

    /**
     * A reply sets its own hint and opens the dialog with needSend false and a 50 ms interval.
     */
    override fun onReplyHint(hint: String?) {
        binding.tvComment.hint = hint
        showCommentInput(50, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val params = intent?.getSerializableExtra("/key/source") as? AudioSource
        logI("onNewIntent() params:$params", save = true)
        // Unlike a fresh launch, a new intent without a source is ignored and the screen stays
        // open.
        if (params == null) {
            return
        }
        loadAudioSource(params)
    }

    private fun loadAudioSource(source: AudioSource) {
        showLoading()
        // Set before logging, so the view event carries the new source's parameters.
        statisticalParams = source.getStatisticalParams()
        viewModel.loadSource(source)
        logStatisticalDetailsView(source)
    }

    override fun onListLoaded() {
        binding.clInput.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so a dialog that outlives the activity no longer writes to its
        // views.
        commentInputDialog?.onInputListener = null
        commentInputDialog = null
        logStatisticalDetailsLeave()
    }

    override fun onPause() {
        super.onPause()
        // setActive follows the resume and pause pair: true while in the foreground, false
        // otherwise.
        AudioPlayerController.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerController.setActive(true)
    }

    override fun onCommentPosted() {
        // Uses the same estimated position as the impression event, then clears the draft and
        // restores the default hint.
        AnalyticsTracker.trackCommentPosted(
            5,
            statisticalParams?.source,
            AudioPlayerController.getCurrentMedia()?.getMediaId(),
            AudioPlayerController.getCurrentPlaybackState().let {
                if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDiff = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    (it.position + (timeDiff * it.playbackSpeed)).toLong()
                } else {
                    it.position
                }
            }

        )
        binding.tvComment.text = null
        binding.tvComment.setHint(BaseR.string.base_please_input_comment)
    }

    override fun getStatisticalParams(): HashMap<String, Any> = newStatisticalParams {
        // When there is no current media, audioId is an empty string, so the map never holds null.
        this["audioId"] = AudioPlayerController.getCurrentMedia()?.getMediaId().orEmpty()
        this["audio_source"] = 5
        this["audio_source_detail"] = statisticalParams?.source ?: ""
    }

    private fun logStatisticalDetailsView(params: AudioSource) {
        AnalyticsTracker.logEvent("audio_detail_view", newStatisticalParams {
            this["audioId"] = params.audioId
        })
    }

    private fun logStatisticalDetailsLeave() {
        AnalyticsTracker.logEvent("audio_detail_leave", newStatisticalParams {
            // The leave event pairs joinTime from construction with the destroy time.
            this["jointime"] = joinTime
            this["leavetime"] = System.currentTimeMillis()
            this["audioId"] = AudioPlayerController.getCurrentMedia()?.getMediaId().orEmpty()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinRoom(event: RoomJoinLeaveEvent) {
        // Closes the player when the event carries a room; events without one are ignored.
        if (event.room != null) {
            //进入房间，退出页面
            finish()
        }
    }

    /**
     * Always returns 0.
     */
    fun getCommentBottomOffset(): Int = 0
}
