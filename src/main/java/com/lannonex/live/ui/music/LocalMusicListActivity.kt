/*
 * Lists the device's local audio files for multi-selection and submits the chosen ones to the
 * shared MusicViewModel. The audio permission is requested first. If it is granted, the view model
 * loads local music; if it is refused, a toast is shown. Each UiState from musicListState goes
 * through MusicStateCollector to handleState, which fills the adapter, toggles the empty icon and
 * refreshes the title bar's complete button. Item taps toggle selection and refresh the button,
 * and the button sends adapter.selectedMusics to addMusicToList.
 */
package com.lannonex.live.ui.music

import android.graphics.Rect
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.MusicLocalListActivityBinding
import kotlinx.coroutines.flow.FlowCollector
import permission.util.PermissionHelper

@AndroidEntryPoint
@Route(path = "/live_new/room/music/local")
class LocalMusicListActivity : Hilt_LocalMusicListActivity<MusicLocalListActivityBinding>() {
    val musicViewModel by superViewModels<MusicViewModel>()
    /**
     * This must be assigned in onInitialize before any state is handled or the button is
     * refreshed; otherwise lateinit access throws.
     */
    lateinit var adapter: MusicAdapter

    override fun getLayoutId(): Int {
        return R.layout.live_music_activity_local_list
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        PermissionUtils.requestPermissionLegacy(
            this,
            PermissionHelper.audioPermission(),
            {
                musicViewModel.loadLocalMusicList()
            },
            {
                showToast(this.getString3(com.lannonex.base.R.string.base_failed_to_get_permission))
            })

        launchOnLifecycle(Lifecycle.State.CREATED) {
            musicViewModel.musicListState.collect(MusicStateCollector(this@LocalMusicListActivity))
        }


    }

    override fun onInitialize() {
        super.onInitialize()
        val completeButton = binding.titlebar.rightView
        // Only one tap per 800 ms is accepted, so a quick double tap submits the selection once.
        completeButton.setOnClickListener(SubmitClickListener(interval = 800, completeButton, this))

        adapter = MusicAdapter(true)
        binding.rvMusic.layoutManager = LinearLayoutManager(this)
        binding.rvMusic.adapter = adapter
        binding.rvMusic.addItemDecoration(SpacingItemDecoration())
        // Selection is toggled by position, and the button label is recounted at once so it tracks
        // the selection.
        adapter.setOnItemClickListener { _, view, i ->
            adapter.toggleSelection(i)
            refreshCompleteButton()
        }
    }

    /**
     * This is a suspend extension declared inside the activity, so it can reach adapter and
     * binding. It can only be called within the activity's scope, which is why MusicStateCollector
     * wraps the call in with(activity).
     */
    private suspend fun MusicListContract.UiState.handleState() {

        when (this.loadStatus) {
            is MusicListContract.LoadState.Idle -> {
                val musicList = this.musicList
                // toMutableList gives the adapter its own list; a null musicList is passed on as
                // null.
                adapter.setNewInstance(musicList?.toMutableList())

                // The empty icon shows when the list is null or has no items, and hides otherwise.
                binding.emptyMusicIcon.root.visibility = if (this.musicList.isNullOrEmpty()) View.VISIBLE else View.GONE
                refreshCompleteButton()
                this@LocalMusicListActivity.hideLoading()
            }

            is MusicListContract.LoadState.Success -> {
                // A Success state only shows the loading indicator; an Idle state fills the list
                // and hides it again.
                this@LocalMusicListActivity.showLoading()
            }

            is MusicListContract.LoadState.Empty -> {
                // An Empty state closes the screen. This is the only place the activity finishes
                // itself.
                finish()
            }

            else -> Unit
        }
    }

    fun refreshCompleteButton() {
        val musicCount = adapter.selectedMusics.size
        val enable = musicCount > 0
        binding.titlebar.rightView.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@LocalMusicListActivity,
                    if (enable) com.lannonex.base.R.color.base_color_theme else com.lannonex.base.R.color.base_color_8D8D8E
                )
            )
            setEnabled(enable)
            // Example: with 3 selected, the button uses the theme colour, is enabled and shows the
            // complete text plus "(3)". With 0 selected, it is grey, disabled and shows the bare
            // text.
            text =
                getString(com.lannonex.base.R.string.base_complete) + if (enable) "($musicCount)" else ""
        }
    }

    private class MusicStateCollector(private val activity: LocalMusicListActivity) : FlowCollector<MusicListContract.UiState> {
        override suspend fun emit(value: MusicListContract.UiState) {
            with(activity) {
                value.handleState()
            }
        }
    }

    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first row gets 20 dp of top space, and every row gets 10 dp below it. Rows
            // therefore sit 10 dp apart after a 20 dp lead.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 20.dp
            } else {
                outRect.top = 0
            }
            outRect.bottom = 10.dp
        }
    }

    /**
     * lastClickTime belongs to this instance, so throttling applies to this button only. Taps
     * within interval ms of the last accepted one are ignored.
     */
    private class SubmitClickListener(private val interval: Long, private val target: View, private val activity: LocalMusicListActivity) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // ignore repeated taps within the interval
            if (currentTime - lastClickTime > interval || this is Checkable) {
                lastClickTime = currentTime
                val textView = target as TextView


                // The screen stays open after submitting; it closes only when an Empty state later
                // arrives.
                activity.musicViewModel.addMusicToList(activity.adapter.selectedMusics)

            }
        }
    }


    override fun getFloatWindowType(): Int {
        return FloatWindowManager.xorFlags(1)
    }

    override fun initImmersionBar() {
        // ImmersionBar pads the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.titlebar).init()
    }
}
