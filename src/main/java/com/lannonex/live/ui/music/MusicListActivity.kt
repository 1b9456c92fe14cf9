/*
 * Shows the current room's local music list, where tapping a row plays it and an edit mode lets
 * rows be selected and deleted. The activity registers itself with the room music service when
 * initialized and unregisters in onDestroy, and onMusicChanged moves the playing highlight. Each
 * onResume asks the view model to reload, and the collector started in onInitializeAfter turns
 * each load state into adapter data, empty-view visibility and, in the Idle case, the service's
 * list. After every change of mode, selection or data, refreshManageState rebuilds the title bar's
 * right button and the add entry.
 */
package com.lannonex.live.ui.music

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.ui.room.base.core.service.music.RoomMusicService
import com.lannonex.utils.ktx.dp
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.MusicListActivityBinding
import kotlin.jvm.JvmField

/**
 * 房间音乐列表页面
 */
@AndroidEntryPoint
@Route(path = "/live_new/room/music/list")
class MusicListActivity : Hilt_MusicListActivity<MusicListActivityBinding>(),
    RoomMusicService.Listener {

    /**
     * Filled from the "/music/playing_key" extra and handed to the adapter when it is built in
     * onInitialize, so a value arriving later does not reach the adapter.
     */
    @Autowired(name = "/music/playing_key")
    @JvmField
    var playingKey: String = ""

    val viewModel: MusicViewModel by superViewModels()

    /**
     * Assigned in onInitialize, so the click handlers, collector, back handling and onMusicChanged
     * all depend on onInitialize having run.
     */
    lateinit var adapter: MusicAdapter

    override fun getLayoutId(): Int {
        return R.layout.live_music_activity_list
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Paired with remove in onDestroy. When there is no current room context nothing is
        // registered.
        getRoomMusicService()?.add(this)
        binding.titleBar.rightView.run {

            // Ignores clicks arriving within 800 ms of the last accepted one
            setOnClickListener(object : View.OnClickListener {
                // Starts at 0 and elapsedRealtime counts from boot, so the first tap always passes
                // the 800 ms check.
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                        lastClickTime = elapsedRealtime
                        // The same button deletes the selection in edit mode and enters edit mode
                        // otherwise.
                        when (adapter.isEditMode()) {
                            true -> {
                                viewModel.deleteMusicFromList(adapter.getSelectedMusics())
                            }
                            false -> {
                                adapter.setEditMode(true)
                            }
                        }

                        // Updates the label at once, for example the delete text with "(2)"
                        // appended after entering edit mode and selecting two rows.
                        refreshManageState()
                    }
                }
            })
        }

        binding.addMusicText.run {

            // Ignores clicks arriving within 800 ms of the last accepted one
            setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                        lastClickTime = elapsedRealtime
                        // Tagged with the dialog's simple class name in the fragment manager.
                        AddMusicTypeDialogFragment()
                            .show(
                                supportFragmentManager, AddMusicTypeDialogFragment::class.java
                                    .simpleName
                            )
                    }
                }
            })
        }

        adapter = MusicAdapter(false, playingKey)

        binding.musicList
            .apply {
                layoutManager = LinearLayoutManager(this@MusicListActivity)
                adapter = this@MusicListActivity.adapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first row gets 20dp above it and every row gets 10dp below, so
                        // adjacent rows are 10dp apart.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = 20.dp
                        } else {
                            outRect.top = 0
                        }
                        outRect.bottom = 10.dp
                    }
                })
            }

        // In edit mode a tap only toggles selection and refreshes the counts. Otherwise it plays
        // the tapped track by id through the room service and closes the page.
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isEditMode()) {
                adapter.toggleSelection(position)
                refreshManageState()
            } else {
                getRoomMusicService()?.playMusicById(adapter.data[position].id)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed each time the page returns to the
        // foreground.
        viewModel.loadMusicList()
    }

    override fun getFloatWindowType(): Int {
        return FloatWindowManager.xorFlags(1)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        launchOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.musicListState.collect {
                when (it.loadStatus) {
                    is MusicListContract.LoadState.Idle -> {
                        // A null list clears the adapter and shows the empty icon.
                        adapter.setNewInstance(it.musicList?.toMutableList())

                        binding.emptyMusicIcon.run {
                            root.isVisible = it.musicList.isNullOrEmpty()
                        }

                        // Keeps the room service's list in step with the rows shown. A null list
                        // leaves the service's list unchanged.
                        it.musicList?.let { musicList ->
                            getRoomMusicService()?.setMusicList(musicList)
                        }

                        // Old selections refer to replaced data, so they are dropped before the
                        // button is recomputed.
                        adapter.clearSelection()
                        refreshManageState()
                        hideLoading()

                    }
                    is MusicListContract.LoadState.Success -> {
                        showLoading()

                    }
                    is MusicListContract.LoadState.Empty -> {
                        // Unlike Idle, this branch does not pass the list to the room service, and
                        // it leaves edit mode because there is nothing left to delete.
                        adapter.setNewInstance(it.musicList?.toMutableList())

                        binding.emptyMusicIcon.run {
                            root.isVisible = it.musicList.isNullOrEmpty()
                        }

                        adapter.setEditMode(false)
                        refreshManageState()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onMusicChanged(
        isEmpty: Boolean,
        musicInfo: LocalMusicDB?
    ) {
        // A null track leaves the current highlight as it is.
        musicInfo?.let {
            adapter.setPlayingMusicKey(it.id)
        }
    }

    override fun onBackPressed() {
        // In edit mode the first back press only leaves edit mode, and a second press closes the
        // page.
        when (adapter.isEditMode()) {
            true -> {
                adapter.setEditMode(false)
                refreshManageState()
            }
            false -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getRoomMusicService()?.remove(this)
    }

    @SuppressLint("SetTextI18n")
    fun refreshManageState() {
        // The counted rows are the selected ones in edit mode and all rows otherwise. The button
        // is enabled only when that count is above zero.
        val isEditMode = adapter.isEditMode()

        val data: List<LocalMusicDB> = if (isEditMode) {
            adapter.getSelectedMusics()
        } else {
            adapter.data
        }

        val dataSize = data.size

        val isEnable = dataSize > 0

        // Theme color means deletable selections exist, the dark color means rows exist to manage,
        // and grey means the button is disabled.
        val rightTextColorRes = if (isEnable) {
            if (isEditMode) {
                com.lannonex.base.R.color.base_color_theme
            } else {
                com.lannonex.base.R.color.base_color_000000_90
            }
        } else {
            com.lannonex.base.R.color.base_color_8D8D8E
        }

        binding.titleBar.rightView.run {

            setTextColor(
                ContextCompat.getColor(
                    this@MusicListActivity,
                    rightTextColorRes
                )
            )
            this.isEnabled = isEnable
        }

        // For example, in edit mode with 3 selected the label is the delete string plus "(3)".
        // With nothing selected it is the bare delete string, greyed out.
        val deleteCount = if (isEnable && isEditMode) {
            "($dataSize)"
        } else {
            ""
        }
        val rightTextContent = getString(
            if (isEditMode) {
                com.lannonex.base.R.string.base_delete
            } else {
                com.lannonex.base.R.string.base_manage
            }
        ) + deleteCount
        binding.titleBar.rightView.text = rightTextContent

        // Adding is hidden while editing so only the delete action is available.
        binding.addMusicText.visibility =
            if (isEditMode) View.GONE else View.VISIBLE
    }

    /**
     * Null when there is no current room context, which is why every caller uses a safe call and
     * otherwise does nothing.
     */
    fun getRoomMusicService(): RoomMusicService? = currentRoomContext?.getRoomMusicService()
}
