/*
 * Shows a user's audio entries as rows with title, date, time and a wrapping label list, and marks
 * the row whose audio is currently playing. Once observePlayback is called, changes to the shared
 * player's media data or playback state both lead to onPlayingMediaChanged. That method reads the
 * player's current media id and sends the STATUS_PLAYING payload to the rows for the new id and
 * the previous id. The partial rebind then runs updatePlayState, which compares each row's audioId
 * with playingMediaId and swaps the play icon for the Lottie animation.
 */
package com.lannonex.user.ui.details.panel.audio

import android.support.v4.media.session.PlaybackStateCompat
import com.lannonex.utils.ktx.dp
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.user.R
import com.lannonex.user.data.model.panel.UserAudioListBean
import com.lannonex.utils.ktx.setVisibleOrGone
import com.lannonex.widget.IconFontView
import label.CommonLabelAdapter
import logging.Loggable
import app.facade.AudioPlayerProvider
import app.recycler.ListenerBaseAdapter

class UserAudioAdapter :
    ListenerBaseAdapter<UserAudioListBean, BaseViewHolder>(R.layout.user_details_panel_audio_item), LoadMoreModule, Loggable {

    companion object {
        //刷新item播放状态的payload
        const val STATUS_PLAYING = 1
    }

    /**
     * Media id of the row currently shown as playing; updatePlayState reads it on every bind, and
     * refreshPlayingItem replaces it after notifying rows.
     */
    var playingMediaId: String? = null

    /**
     * Both observers ignore the emitted value and re-read the player's current media, so a state
     * change on the same media re-notifies the same row.
     */
    private val nowPlayingObserver by lazy {
        Observer<AudioMediaData?> {
            onPlayingMediaChanged()
        }
    }

    private val playbackStateObserver by lazy {
        Observer<PlaybackStateCompat> {
            onPlayingMediaChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserAudioListBean) {
        //音频标题
        holder.setText(R.id.tv_name, item.title)
        //month-day
        holder.setText(R.id.tv_time_day, item.formatMonthAndDay())
        //hh:mm
        holder.setText(R.id.tv_time_second, item.formatHm())
        //标签
        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            // The nested label list is created once per row view and reused when the holder is
            // recycled; later binds only swap its data.
            var adapter = adapter as? CommonLabelAdapter
            if (adapter == null) {
                adapter = CommonLabelAdapter(
                    com.lannonex.base.R.drawable.base_shape_b_00000033_4dp,
                    com.lannonex.base.R.color.base_color_000000_40,
                    labelTextSize = 11.dp,
                    labelPaddingHorizon = 11.dp,
                    labelPaddingVertical = 5.dp
                )
                this.adapter = adapter
                layoutManager = FlexboxLayoutManager(context)
            }
            // A null label list binds as empty, which clears labels left over from a recycled row.
            adapter.setData2(item.audioLabelList.orEmpty())
        }
        //初始化当前item播放状态
        updatePlayState(item, holder)
    }

    override fun convert(holder: BaseViewHolder, item: UserAudioListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                // Only this payload is acted on; other payload values are ignored.
                STATUS_PLAYING -> {
                    updatePlayState(item, holder)
                }
            }
        }
    }

    private fun updatePlayState(bean: UserAudioListBean, holder: BaseViewHolder) {
        if (bean.audioId == playingMediaId) {
            //开始播放，隐藏按钮
            holder.getViewOrNull<IconFontView>(R.id.iv_play)?.visibility = View.GONE
            //正在播放，显示动画
            holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.let {
                it.setVisibleOrGone(true)
                // Started through post so it runs after the current bind returns, once the view
                // has been made visible.
                it.post {
                    it.playAnimation()
                }
            }
        } else {
            holder.getViewOrNull<IconFontView>(R.id.iv_play)?.visibility = View.VISIBLE
            //停止播放，隐藏动画
            holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.let {
                it.setVisibleOrGone(false)
                it.cancelAnimation()
            }
        }
    }

    /**
     * The observers are tied to lifecycleOwner, so updates stop when that owner is destroyed.
     */
    fun observePlayback(lifecycleOwner: LifecycleOwner) {
        AudioPlayerProvider.getProvider().run {
            player.mediaData.observe(lifecycleOwner, nowPlayingObserver)
            player.playbackState.observe(lifecycleOwner, playbackStateObserver)
        }
    }

    private fun onPlayingMediaChanged() {
        // With no media loaded the id is null, and that null becomes the new playingMediaId after
        // the old row is refreshed.
        val audioMediaData = AudioPlayerProvider.getProvider().player.mediaData.value
        refreshPlayingItem(audioMediaData?.getMediaId())
    }

    private fun refreshPlayingItem(mediaId: String?) {
        //刷新这一次播放的Item
        val prePosition = data.indexOf(data.firstOrNull { it.getMediaId() == mediaId })
        if (prePosition >= 0) {
            notifyItemChanged(prePosition, STATUS_PLAYING)
        }
        //刷新上一个播放的item
        val currentPosition = data.indexOf(data.firstOrNull { it.getMediaId() == playingMediaId })
        if (currentPosition >= 0) {
            notifyItemChanged(currentPosition, STATUS_PLAYING)
        }
        //更新正在播放的mediaid
        playingMediaId = mediaId
    }

}
