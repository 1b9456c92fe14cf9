/*
 * A dialog panel for controlling a room's background music: play/pause, skip, switch play mode,
 * seek, set volume and open the music list. On view creation it binds to the room's music service,
 * registers itself as that service's listener and wires every control to a service call. The
 * service then calls onPlayStateChanged, onMusicChanged, onPlayProgressChanged and
 * onPlayTypeChanged, which redraw the views. After initialization the panel watches whether music
 * may play and dismisses itself when it may not, and it passes the view model's loaded list into
 * the service. Each resume reloads that list, and onDestroyView removes the listener.
 */
package com.lannonex.live.ui.music

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.utils.ClipboardUtils
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.music.RoomMusicService
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.MusicPlayPanelBinding

@AndroidEntryPoint
class MusicPlayPanelDialogFragment:Hilt_MusicPlayPanelDialogFragment<MusicPlayPanelBinding>(), RoomMusicService.Listener {
    /**
     * Assigned only in setupViews, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomMusicService: RoomMusicService
    /**
     * Recomputed from currentRoomContext on every read, and null when there is no room context.
     */
    val roomDataService: RoomDataService?
        get() = currentRoomContext?.let {
            it?.getRoomDataService()
        }
    /**
     * Read on each access, so it can be a different instance from roomMusicService when setupViews
     * fell back to a new service.
     */
    val currentRoomMusicService: RoomMusicService?
        get() = currentRoomContext?.let {
            it?.getRoomMusicService()
        }

    val musicViewModel: MusicViewModel by superViewModels()


    override fun getLayoutResId(): Int {
        return R.layout.live_music_dialog_play_panel
    }

    fun setupViews() {
        // Takes the music service from the room data service's context; if any link in that chain
        // is null, a fresh RoomMusicService is used so the controls still have a target.
        roomMusicService = roomDataService?.roomContext?.let { roomContext ->
            roomContext?.getRoomMusicService()
        } ?: RoomMusicService()
        // Registration comes before prepare, so any callbacks that prepare raises reach this
        // panel.
        roomMusicService.add(this)


        // 准备播放服务
        roomMusicService.prepare()

        binding.musicNameText.isSelected = true

        //默认进来是暂停播放,当播放跟进度时，允许滑动进度条
        binding.progressSeekBar.isEnabled = false

        //非本地静音，才显示静音图标
        binding.soundIcon.visibility = if (!roomMusicService.isLocalAudioEnabled) View.VISIBLE else View.INVISIBLE


        // A tap on the outer frame closes the dialog, while the click handler on playPanel
        // consumes taps inside the panel so they do not count as outside taps.
        binding.parentFrame.setThrottledClick {
            dismiss()
        }
        // 仅拦截点击，不做处理
        binding.playPanel.setThrottledClick {

        }

        //设置音乐进度条
        binding.progressSeekBar.progress = roomMusicService.progressInMillis
        //呼声监听
        binding.soundIcon.setThrottledClick {
            // The volume layer replaces the play panel, and its max and position are read fresh
            // from the service each time it opens.
            binding.soundLayout.root.visibility = View.VISIBLE
            binding.playPanel.visibility = View.INVISIBLE
            binding.soundLayout.volumeSeekbar.max = roomMusicService.getMaxVolume()
            binding.soundLayout.volumeSeekbar.progress = roomMusicService.getVolume()
        }
        binding.soundLayout.tvConfirm.setThrottledClick {
            binding.soundLayout.root.visibility = View.INVISIBLE
            binding.playPanel.visibility = View.VISIBLE
        }

        // 设置播放方式按钮监听
        binding.playTypeIcon.setThrottledClick {
            roomMusicService.switchPlayType()
        }


        // 设置上一首按钮监听
        binding.lastSongIcon.setThrottledClick {
            roomMusicService.skipMusic(true)
        }

        // 设置下一首按钮监听
        binding.nextSongIcon.setThrottledClick {
            roomMusicService.skipMusic(false)
        }

        // 设置播放/暂停按钮监听
        binding.playIcon.setThrottledClick {
            roomMusicService.togglePlayPause()
        }

        // 设置音乐列表按钮监听
        binding.musicListIcon.setThrottledClick {
            // Passes the current music id under the playing key, so the list screen receives which
            // track is playing.
            navigateWithArgs("/live_new/room/music/list","/music/playing_key" to roomMusicService.currentMusicId)
        }

        // 设置进度条监听
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 用户开始拖动进度条时的处理
            }

            // The seek is sent once, when the drag ends, instead of on every progress change
            // during the drag.
            override fun onStopTrackingTouch(seekbar: SeekBar) {
                // 用户停止拖动进度条时的处理
                roomMusicService.seekTo(seekbar.progress)

            }
        })

        // 设置声音进度条监听
        binding.soundLayout.volumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, such as on opening the volume layer, arrives with
                // fromUser false, so it is not sent back to the service as a volume change.
                if (fromUser) {
                    // 调整音量为用户选择的值
                    // 使用 progress 设置音量
                    roomMusicService.setVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 用户开始拖动进度条时的处理
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 用户停止拖动进度条时的处理
            }
        })
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
       // Nothing is observed when there is no room context. When the value turns false,
       // dismissAllowingStateLoss is used so the dialog can still close after its state has been
       // saved.
       currentRoomMusicService?.let {
            it.canPlayMusicLiveData?.observe(viewLifecycleOwner) {
                if (!it) {
                    dismissAllowingStateLoss()
                }
            }
        }

        // States whose loadStatus is null are skipped, and only the Idle state pushes the list
        // into the service; a null musicList in that state throws at the non-null assertion.
        launchOnLifecycle(Lifecycle.State.CREATED) {
            musicViewModel.musicListState.collect { state ->
                val loadStatus = state.loadStatus ?: return@collect
                if (loadStatus is MusicListContract.LoadState.Idle) {
                    val data = state.musicList
                    roomMusicService.setMusicList(data!!)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the panel so the service stops calling back into a view binding that no
        // longer exists.
        roomMusicService.remove(this)
    }

    override fun onResume() {
        super.onResume()
        musicViewModel.loadMusicList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取消弹窗背景变暗
        dialog?.window?.setDimAmount(0f)
        setupViews()
    }

    override fun onPlayStateChanged(playState: Int) {
        // State 1 enables seeking and shows the pause icon. Every other state only shows the play
        // icon, so once the seek bar is enabled, nothing here disables it again.
        when (playState) {
            1 -> {
                binding.progressSeekBar.isEnabled = true
                binding.playIcon.setImageResource(com.lannonex.base.R.drawable.base_music_ic_music_pause)
            }

            else -> {
                binding.playIcon.setImageResource(com.lannonex.base.R.drawable.base_music_ic_music_play)
            }
        }
    }

    override fun onMusicChanged(emptyList: Boolean,data: LocalMusicDB?) {
        // The sound icon appears only when local audio is disabled and the list is not empty; for
        // example, a muted service with an empty list hides it.
        binding.soundIcon.visibility = if (!roomMusicService.isLocalAudioEnabled && !emptyList) View.VISIBLE else View.INVISIBLE
        if (emptyList) {
            binding.avatarImage.visibility = View.INVISIBLE
            binding.musicNameText.visibility = View.INVISIBLE
            binding.artistText.visibility = View.INVISIBLE
            binding.noMusicText.visibility = View.VISIBLE
        } else {
            binding.noMusicText.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
            binding.musicNameText.visibility = View.VISIBLE
            binding.artistText.visibility = View.VISIBLE
        }
        // With null data, the previous title and artist text stay on screen.
        data ?:return
        binding.musicNameText.text = data.title
        binding.artistText.text = data.artist
    }

    override fun onPlayProgressChanged(playProgress: Int,positionMs:Long,durationMs:Long) {
        binding.currentTimeText.text = ClipboardUtils.formatDuration(positionMs)
        binding.totalTimeText.text = ClipboardUtils.formatDuration(durationMs)
        binding.progressSeekBar.progress = playProgress
    }

    override fun onPlayTypeChanged(playType: Int) {
        // 1 is in-order play, 2 is random loop and 3 is single-track loop, each with a toast and
        // an icon change; any other value leaves the button unchanged.
        when (playType) {
            1 -> {
                showToast(getString3(R.string.live_play_in_order))
                binding.playTypeIcon.setImageResource(com.lannonex.base.R.drawable.base_music_ic_play_type_order)
            }
            2 -> {
                showToast(getString3(R.string.live_random_loop))
                binding.playTypeIcon.setImageResource(com.lannonex.base.R.drawable.base_music_ic_play_random)
            }
            3 -> {
                showToast(getString3(R.string.live_single_cycle))
                binding.playTypeIcon.setImageResource(com.lannonex.base.R.drawable.base_music_ic_play_loop_type)

            }
        }
    }
}
