/*
 * Binds audio items into list rows (title, avatar, duration, labels, nickname and an optional live
 * badge) and marks the row whose audio is currently playing. playingAudioId drives that mark.
 * updatePlayingState derives it from the shared player, then notifies every row with
 * PAYLOAD_AUDIO_PLAYING_STATE, and the payload convert reruns only applyPlayingStyle.
 * observePlayer hooks two lazy observers onto AudioPlayerController's LiveData so that each media
 * or playback change repeats this refresh. unobservePlayer detaches those same observers.
 */
package com.lannonex.audio.ui.audio.adapter

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.audio.R
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import app.date.DateUtils2
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setVisibleOrGone
import logging.Loggable
import app.facade.AudioPlayerProvider
import label.CommonLabelAdapter
import decoration.LinearSpacingDecoration
import loadmore.AudioLoadMoreView
import app.recycler.ListenerBaseAdapter

/**
 * 语音列表适配器
 */
open class AudioListAdapter(
    layoutRes: Int = R.layout.audio_list_item,
    private var sourceId: String?,
    private val singleLabel: Boolean = false, //是否是单一标签模式
    @ColorRes
    private val hightLightPlayTitleColor: Int = com.lannonex.base.R.color.base_color_E5000000, //播放item时，更改title颜色
    private val titleMarqueeEnable: Boolean = false, //播放item时，是否title无限滚动
    private val enableLiveState: Boolean = false,
    private val isUserRecycleViewPool: Boolean = false,
    ) : ListenerBaseAdapter<AudioBean, BaseViewHolder>(layoutRes), LoadMoreModule, Loggable {

    /**
     * A null value means no row gets the playing style. applyPlayingStyle compares it with each
     * item's audioId.
     */
    private var playingAudioId: String? = null //当前正在播放的语音id

    /**
     * Registers child click ids so the host's child-click listener receives taps on the animation,
     * the play icon and the label area. The avatar is registered only when live state is enabled.
     * The final call seeds playingAudioId from the player's state at construction time.
     */
    init {
        loadMoreModule.loadMoreView = AudioLoadMoreView()
        addChildClickViewIds(R.id.lottieView)
        addChildClickViewIds(R.id.iv_play)
        addChildClickViewIds(R.id.label_click)

        if (enableLiveState) {
            addChildClickViewIds(R.id.iv_avatar)
        }
        updatePlayingState()
    }

    fun shouldAttachTags(): Boolean = isUserRecycleViewPool

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AudioBean) {
        holder.getViewOrNull<TextView>(R.id.tv_name)?.apply {
            text = item.title
        }
        holder.getViewOrNull<ImageView>(R.id.iv_avatar)?.apply {
            loadImage(item.userInfo?.headImgFileUrl, widthHeight = GlideImageHelper.getSmallSize())
        }
        holder.getViewOrNull<TextView>(R.id.tv_time)?.apply {
            // A null audioTime is formatted as a zero duration.
            text = DateUtils2.formatDuration(item.audioTime ?: 0L)
        }

        applyPlayingStyle(holder, item)

        //语音标签列表
        holder.getViewOrNull<RecyclerView>(R.id.rv_label)?.apply {
            // The nested adapter, layout manager and 8dp decoration are created only once for each
            // row's RecyclerView. Without this check, every rebind of a recycled row would stack
            // another spacing decoration.
            if (adapter == null) {
                adapter = CommonLabelAdapter(singleLabel = singleLabel)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(LinearSpacingDecoration(8.dp))
            }
            (adapter as CommonLabelAdapter).setList(item.audioLabelList)
        }

        holder.getViewOrNull<TextView>(R.id.tv_nickname)?.apply {
            text = item.userInfo?.nickname
        }
        holder.getViewOrNull<TextView>(R.id.tv_time)?.apply {
            text = DateUtils2.formatDuration(item.audioTime ?: 0L)
        }

        if (enableLiveState) {
            // A missing liveRoomState or inMic value counts as not live.
            val isLive = item.liveRoomState?.inMic ?: false
            holder.getViewOrNull<ConstraintLayout>(R.id.cl_live_state)?.apply {
                visibility = if (isLive) View.VISIBLE else View.GONE
            }
            holder.getViewOrNull<LottieAnimationView>(R.id.live_lottieView)?.apply {
                // The animation is resumed or paused on every bind, because a recycled row
                // otherwise keeps the previous item's animation state.
                if (isLive) {
                    resumeAnimation()
                } else {
                    pauseAnimation()
                }
            }
        } else {
            holder.getViewOrNull<ConstraintLayout>(R.id.cl_live_state)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * After the superclass call, only the playing-state payload triggers a restyle.
     * setPlayingAudioIdAndNotify sends that payload to all rows, so rows swap only their title
     * style, icon and animation and skip the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: AudioBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it == PAYLOAD_AUDIO_PLAYING_STATE) {
                applyPlayingStyle(holder, item)
            }
        }
    }

    /**
     * 设置播放中的样式
     */
    fun applyPlayingStyle(holder: BaseViewHolder, bean: AudioBean) {
        val nameView = holder.getViewOrNull<TextView>(R.id.tv_name)
        // Both branches reset every property they touch, because rows are recycled. For example, a
        // row that was playing gets END ellipsizing, the default color, a visible play icon and a
        // paused animation.
        if (bean.audioId == playingAudioId) {
            //播放时是否无限跑马灯
            if (titleMarqueeEnable) {
                // A TextView marquee scrolls only while the view is selected, which is why
                // setSelected(true) follows below.
                nameView?.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
            nameView?.setTextColor(ContextCompat.getColor(nameView.context, hightLightPlayTitleColor))
            holder.getViewOrNull<ImageView>(R.id.iv_play)?.apply {
                visibility = View.GONE
            }
            holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.apply {
                setVisibleOrGone(true)
                // post queues playAnimation on the view's message queue, so it runs after this
                // bind returns.
                post { playAnimation() }
            }
            nameView?.setSelected(true)//开始跑马灯
        } else {
            nameView?.setSelected(false)//关闭跑马灯
            nameView?.ellipsize = TextUtils.TruncateAt.END
                nameView?.setTextColor(ContextCompat.getColor(nameView.context, com.lannonex.base.R.color.base_color_E5000000))
            holder.getViewOrNull<ImageView>(R.id.iv_play)?.apply {
                visibility = View.VISIBLE
            }
            holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.apply {
                setVisibleOrGone(false)
                pauseAnimation()
            }
        }
    }

    fun getPlayingAudioId() = playingAudioId
    /**
     * This stores the id without notifying. Callers must refresh rows themselves, unlike with
     * setPlayingAudioIdAndNotify.
     */
    fun setPlayingAudioId(audioId: String?) {
        playingAudioId = audioId
    }

    /**
     * Maps adapter positions to audio ids by subtracting headViewCount to get data indices.
     * Positions outside data and items with a null audioId are skipped. For example, posList [1,
     * 2] with headViewCount 1 reads data[0] and data[1]. Empty input returns null rather than an
     * empty list.
     */
    fun getAudioIds(posList: List<Int>, headViewCount: Int = 0): List<String>? {
        return if (posList.isEmpty()) {
            null
        } else {
            val list = ArrayList<String>()
            posList.forEach {
                data.getOrNull(it - headViewCount)?.let { bean ->
                    bean.audioId?.let { audioId ->
                        list.add(audioId)
                    }
                }
            }

            list
        }
    }

    fun getSourceId() = sourceId

    /**
     * Passing the current id does nothing. With refresh set to false, playingAudioId stays as it
     * was until the next updatePlayingState.
     */
    fun setSourceId(newSourceId: String?, refresh: Boolean) {
        if (newSourceId == sourceId) return
        sourceId = newSourceId
        if (refresh) {
            updatePlayingState()
        }
    }

    /**
     * 开始观察语音播放器
     */
    fun observePlayer(lifecycleOwner: LifecycleOwner) {
        // The observers are tied to lifecycleOwner, so LiveData drops them when that owner is
        // destroyed. Because both are lazy singletons, unobservePlayer removes exactly the
        // instances registered here.
        with(AudioPlayerController) {
            mediaData.observe(lifecycleOwner, nowPlayingObserver)
            playbackState.observe(lifecycleOwner, playbackStateObserver)
        }
    }

    fun unobservePlayer() {
        with(AudioPlayerController) {
            mediaData.removeObserver(nowPlayingObserver)
            playbackState.removeObserver(playbackStateObserver)
        }
    }

    // 播放内容或播放状态变化时刷新列表的播放标识
    val nowPlayingObserver by lazy {
        // The emitted value is ignored, and the state is recomputed from the player itself.
        Observer<AudioMediaData?> {
            updatePlayingState()
        }
    }

    val playbackStateObserver by lazy {
        Observer<PlaybackStateCompat?> {
            updatePlayingState()
        }
    }

    /**
     * A row is marked only when the player's current source id equals this adapter's sourceId and
     * the player is playing. A paused player or a different source clears playingAudioId to null.
     * Two null source ids also compare equal here.
     */
    open fun updatePlayingState() {
        val audioPlayerController = AudioPlayerProvider.getProvider().player
        val currentSourceId = audioPlayerController.currentSource?.getSourceId()
        val mediaId = audioPlayerController.mediaData.value?.getMediaId()
        val isPlaying = audioPlayerController.isPlaying
        logD("updatePlayingState() this.sourceId:$sourceId isPlaying:$isPlaying sourceId:$currentSourceId audioId:$mediaId")

        if (currentSourceId == sourceId && isPlaying) {
            setPlayingAudioIdAndNotify(mediaId)
        } else {
            setPlayingAudioIdAndNotify(null)
        }
    }

    fun setPlayingAudioIdAndNotify(audioId: String?) {
        playingAudioId = audioId
        // Notifies positions 0 until itemCount with the payload, not just the old and new playing
        // rows, so every row rechecks its style.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_AUDIO_PLAYING_STATE)
    }

    companion object {
        /**
         * The payload convert matches this value by equality to limit a rebind to the playing
         * style.
         */
        const val PAYLOAD_AUDIO_PLAYING_STATE = 2 //更新播放标识
    }
}
