/*
 * Shows the current playlist in a bottom sheet, lets the user jump to a track or close the sheet,
 * and heads the list with the repeat mode and track count. onInitialize sets up the adapter, close
 * button and row clicks; onInitializeAfter then observes the playlist. Each emission refreshes the
 * rows or the empty state and the header, then scrolls to the playing track.
 */
package com.lannonex.audio.ui.player.list

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import audio.binding.FragmentPlayerListBinding
import com.lannonex.audio.R
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.base.R as BaseR
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.utils.ktx.dp
import com.lannonex.widget.IconFontView

class PlayerListFragment : BaseBindingBottomSheetDialogFragment<FragmentPlayerListBinding>() {

    /**
     * Closes the sheet on click unless the last accepted click was less than interval milliseconds
     * ago, timed on the elapsed-realtime clock.
     */
    class DebounceClickListener(
        private val interval: Long,
        private val anchor: View,
        private val fragment: PlayerListFragment,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()

            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                anchor as IconFontView
                fragment.dismiss()
            }
        }
    }

    /**
     * Fixed at 560dp; getExpandedHeight returns this same value.
     */
    override fun getPeekHeight(): Int {
        return 560.dp
    }

    fun getExpandedHeight(): Int {
        return getPeekHeight()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        AudioPlayerController.getPlaylistLiveData().observe(viewLifecycleOwner) { playlist ->
            refreshList(playlist)
        }
    }

    private fun refreshList(playlist: List<AudioMediaData>?) {
        // Entries must be AudioBean instances, because the cast throws otherwise.
        val audioList = playlist?.map { it as AudioBean }
        // A null or empty playlist shows the empty state, and the header below then shows a count
        // of 0.
        if (audioList.isNullOrEmpty()) {
            binding.stateView.showEmpty()
        } else {
            (binding.rvAudio.adapter as AudioListAdapter).setList(audioList)
            (binding.rvAudio.adapter as AudioListAdapter).loadMoreModule.loadMoreEnd()
        }
        // Posting defers the lookup and scroll until after the new rows have been laid out.
        binding.rvAudio.post {
            scrollToPlayingItem()
        }

        val playMode =
            when (AudioPlayerController.getRepeatModeLiveData().value) {
                com.lannonex.audio.support.audio.model.enums.RepeatMode.RANDOM -> BaseR.string.base_play_mode_random
                com.lannonex.audio.support.audio.model.enums.RepeatMode.ONE -> BaseR.string.base_play_mode_loop
                com.lannonex.audio.support.audio.model.enums.RepeatMode.ALL -> BaseR.string.base_play_mode_order
                null -> BaseR.string.base_play_mode_random
            }
        binding.tvPlayType.text = "${getString(playMode)}(${audioList?.size ?: 0})"
    }

    fun getCurrentSourceId(): String? {
        return AudioPlayerController.currentSource?.getSourceId()
    }

    override fun getLayoutResId(): Int = R.layout.audio_fragment_player_list

    /**
     * Returns early when no audio is marked as playing. A match scrolls that row to the top, and
     * an id not in the data leaves the position unchanged.
     */
    fun scrollToPlayingItem() {
        val curAudioSourceId =
            (binding.rvAudio.adapter as AudioListAdapter).getPlayingAudioId() ?: return
        val index = (binding.rvAudio.adapter as AudioListAdapter).data.indexOfFirst {
            it.audioId == curAudioSourceId
        }
        if (index >= 0) {
            (binding.rvAudio.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                index,
                0
            )
        }
    }

    /**
     * Layout manager and adapter must be set before anything below reaches
     * binding.rvAudio.adapter.
     */
    override fun onInitialize() {
        super.onInitialize()
        binding.rvAudio.layoutManager = LinearLayoutManager(binding.rvAudio.context)
        // The adapter keeps the source id read here, so it later highlights only while the player
        // stays on that source.
        val adapter = PlayerListAdapter(getCurrentSourceId())
        binding.rvAudio.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // With an 800 ms interval, a second tap 500 ms after an accepted one is ignored.
        binding.ivClose.setOnClickListener(DebounceClickListener(interval = 800L, anchor = binding.ivClose, fragment = this))
        val value = AudioPlayerController.mediaData.value
        // Seeds the playing mark from the player's current media before any observed update
        // arrives.
        adapter.setPlayingAudioId(value?.getMediaId())
        // Tapping a row with an audio id seeks to that track and closes the sheet. An out-of-range
        // position or a null id does nothing.
        adapter.setItemClickListener { _, _, position ->
            val data = adapter.data.getOrNull(position)
            data?.audioId?.let {
                AudioPlayerController.seekToAudio(it)
                dismiss()
            }
        }
        adapter.observePlayer(viewLifecycleOwner)
    }

    private fun onLoadMore() {
        // The whole playlist is set at once, so there is nothing more to load.
    }


}
