/*
 * Shows a refreshable list of room backgrounds, lets the user select one and submits it for the
 * current room. Startup checks for a room context, attaches the adapter, sets the view model's
 * keyword to the room id and triggers a refresh. Tapping an item makes it the only selection, and
 * the title bar's right view posts the selected item. On a successful post, the chosen URL and
 * year-skin flag go back to the caller as the activity result.
 */
package com.lannonex.live.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper.ListRefreshOwner
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.setting.RoomBackgroundBean
import com.lannonex.live.data.request.RoomBackgroundRequest
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.RoomSettingBackgroundBinding
import app.recycler.ItemAdapter
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class RoomSettingBackgroundActivity : Hilt_RoomSettingBackgroundActivity<RoomSettingBackgroundBinding>(), ListRefreshOwner<RoomBackgroundBean> {

    override fun getFloatWindowType(): Int = FloatWindowManager.xorFlags(1)

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun getDataList(): ItemAdapter<RoomBackgroundBean> = roomSettingBackgroundAdapter

    /**
     * Set only on item tap and used only for the statistics report, so it stays null if the user
     * submits without tapping.
     */
    private var selectedBackgroundId: String? = null

    private val viewModel: RoomSettingBackgroundViewModel by superViewModels()
    private val refreshHelper by lazy { buildRefreshHelper(viewModel) }
    private val roomSettingBackgroundAdapter by lazy { RoomBackgroundAdapter() }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Only success closes the screen; on failure the error is reported and the activity stays
        // open so the user can retry.
        observeResult(viewModel.postState, { dto ->
            RoomStatisticsReporter.reportBackgroundSet(selectedBackgroundId)

            val intent = Intent().apply {
                putExtra("BACKGROUND_URL", dto.url)
                putExtra("YEAR_SKIN", dto.isYearSkin)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, { e ->
            reportError(e)
        })
    }

    override fun getLayoutId(): Int = R.layout.live_room_setting_background

    override fun onInitialize() {
        super.onInitialize()

        // Without a room context there is no room id to load or post for, so the screen exits
        // before any data is requested.
        if (roomContext == null) {
            showToast(getString3(com.lannonex.base.R.string.base_error_data))
            finish()
            return
        }

        loadInitialData()
        initListener()
    }

    private fun initListener() {

        roomSettingBackgroundAdapter.setOnItemClickListener { _, _, position ->

            val newSelectItem = roomSettingBackgroundAdapter.getItem(position)
            selectedBackgroundId = newSelectItem.id

            // The earlier selection must be found before the selection set is cleared, because
            // afterwards isSelected no longer matches it. For example, with item 2 selected,
            // tapping item 5 gives selectedIndex 2, and both rows rebind. Tapping the already
            // selected item gives -1, so only that row rebinds.
            val selectedIndex = roomSettingBackgroundAdapter.data.indexOfFirst { roomSettingBackgroundAdapter.isSelected(it) && it != newSelectItem }
            roomSettingBackgroundAdapter.selectedItems.apply { clear(); add(newSelectItem) }
            if (selectedIndex != -1) {
                // Passing a non-null payload asks RecyclerView for a partial rebind of the row.
                roomSettingBackgroundAdapter.notifyItemChanged(selectedIndex, Any())
                roomSettingBackgroundAdapter.notifyItemChanged(position, Any())
            } else {
                roomSettingBackgroundAdapter.notifyItemChanged(position, Any())
            }
        }

        val rightView = binding.titleBar.rightView
        rightView.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance, starting at 0 so the first click always passes.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // ignore repeated clicks within 800 ms
                val now = SystemClock.elapsedRealtime()
                // With a click at time t, a click at t+500 ms is ignored and one at t+900 ms is
                // accepted.
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Submits the first selected item in list order and does nothing if none is
                    // selected. Missing ids or URL are sent as empty strings.
                    roomSettingBackgroundAdapter.data.find { roomSettingBackgroundAdapter.isSelected(it) }?.let {
                        viewModel.postRoomEnableSkin(
                            RoomBackgroundRequest(
                                roomId = roomContext?.roomId ?: "",
                                ornamentsId = it.contentId ?: "",
                                url = it.url ?: "",
                                isYearSkin = it.isYearSkin,
                            ),
                        )
                    }
                }
            }
        })
    }

    private fun loadInitialData() {
        binding.recyclerView.adapter = roomSettingBackgroundAdapter
        // The keyword must be set before the refresh, since the refresh helper loads through this
        // view model.
        viewModel.keyword = roomContext?.roomId ?: ""

        refreshHelper.refreshAndShowLoading()
    }

    /**
     * Read on every access rather than cached.
     */
    private val roomContext
        get() = currentRoomContext
}
