/*
 * Bottom-sheet dialog that lets the user choose one day of programmes for a room. On start it
 * reads the room id from the arguments, asks ProgrammeViewModel to load the list and puts every
 * emission into the adapter. Tapping a row moves the highlight, and confirming passes that day's
 * programList to the listener before closing. Refresh and load-more are turned off, so the
 * ListRefreshOwner members only hand over the adapter and the refresh layout.
 */
package com.lannonex.live.ui.programme.add

import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.ui.programme.ProgrammeViewModel
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.ProgrammeSelectDialogBinding
import app.recycler.ItemAdapter

@AndroidEntryPoint
@Route(path = "/live_new/programme/dialog/select")
class ProgrammeSelectDialogFragment :
    Hilt_ProgrammeSelectDialogFragment<ProgrammeSelectDialogBinding>(),
    ListRefreshHelper.ListRefreshOwner<ProgrammeOneData> {

    /**
     * Gets the programmes of the chosen day; the list is empty if confirm is pressed with no row
     * selected.
     */
    interface OnProgrammeSelectedListener {
        fun onProgrammesSelected(programmes: List<ProgrammeData>)
    }

    private val viewModel by superViewModels<ProgrammeViewModel>()
    var roomId: String? = ""

    private val programmeAdapter by lazy { ProgrammeSelectAdapter() }

    private var onSelectedListener: OnProgrammeSelectedListener? = null

    override fun getLayoutResId() = R.layout.live_programme_dialog_programme_select

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDataList(): ItemAdapter<ProgrammeOneData> {
        return programmeAdapter
    }

    override fun getRefreshLayout(): IRefreshLayout {
        return binding.refreshLayout
    }

    override fun onInitialize() {
        super.onInitialize()
        // A missing argument becomes an empty string, so roomId is non-null from here on and the
        // load below always runs.
        roomId = arguments?.getString("/room/id") ?: ""
        initView()
        initData()
    }

    private fun initData() {
        // Each emission replaces the whole list, and errors are dropped by the empty callback.
        observeData(viewModel.programmeData, {
            programmeAdapter.setList(it)
        }, { })
        roomId?.let { viewModel.getProgrammeList(it, false) }
    }

    private fun initView() {
        binding.recyclerView.adapter = programmeAdapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        binding.titleBar.leftView.setThrottledClick {
            dismiss()
        }
        binding.confirmButton.setThrottledClick {
            // While selectedPosition is still -1, getOrNull returns null and an empty list is
            // sent.
            val selectedPosition = programmeAdapter.selectedPosition
            val programmes = programmeAdapter.getItems().getOrNull(selectedPosition)?.programList ?: arrayListOf()
            // If no listener was set, the choice is dropped but the dialog still closes.
            onSelectedListener?.onProgrammesSelected(programmes)
            dismiss()
        }
        programmeAdapter.setItemClickListener { _, _, position ->
            val item = programmeAdapter.getItems()[position]
            // The Boolean payload only toggles the selection border of the affected rows
            programmeAdapter.notifyItemChanged(programmeAdapter.selectedPosition, false)
            // The old row is cleared before the position is overwritten; in the other order the
            // old row would stay bordered. Tapping the selected row again sends false then true to
            // it, so it stays selected.
            programmeAdapter.selectedPosition = position
            programmeAdapter.notifyItemChanged(programmeAdapter.selectedPosition, true)
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnSelectedListener(listener: OnProgrammeSelectedListener) {
        this.onSelectedListener = listener
    }
}
