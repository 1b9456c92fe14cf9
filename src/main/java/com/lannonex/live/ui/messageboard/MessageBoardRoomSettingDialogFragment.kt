/*
 * Shows a bottom-anchored dialog for editing a room's program name and choosing a label, then
 * submits both through the view model. onInitialize builds the label list and the input and click
 * listeners. onInitializeAfter relies on the adapter installed there: it fills the form from the
 * room's MessageBoardHandler, wires the view-model results and starts loading labels.
 * updateSubmitState reruns after every name edit and label pick, so the done button stays disabled
 * until both are set. A successful update is written back to the handler's broadcastContent and
 * closes the dialog, while a failure keeps it open and shows a toast.
 */
package com.lannonex.live.ui.messageboard

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import label.CommonLabelAdapter
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.room.RoomBroadcastContent
import live.databinding.LiveMessageBoardRoomSettingDialogBinding
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.room.audio.message_board.MessageBoardHandler
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class MessageBoardRoomSettingDialogFragment : Hilt_MessageBoardRoomSettingDialogFragment<LiveMessageBoardRoomSettingDialogBinding>() {

    /**
     * Filled in onInitializeAfter from the room context; it stays null until then and is passed
     * unchanged to updateRoomInfo.
     */
    private var roomId: String? = null
    /**
     * Snapshot of the handler's broadcast content taken in onInitializeAfter; its id is sent with
     * the update, and its theme and label prefill the form.
     */
    private var broadcastContent: RoomBroadcastContent? = null
    private val viewModel: MessageBoardRoomSettingViewModel by superViewModels()

    /**
     * Looked up once, when the fragment instance is created, through the roomContext getter; if no
     * context or handler exists then, it stays null and the prefill and write-back steps are
     * skipped.
     */
    private val messageBoardHandler: MessageBoardHandler? =
        roomContext?.getHandler(MessageBoardHandler::class.java.simpleName)

    override fun getLayoutResId(): Int {
        return R.layout.live_message_board_room_setting_dialog
    }

    /**
     * Reads currentRoomContext on every access instead of keeping a copy.
     */
    val roomContext: RoomContext?
        get() = currentRoomContext

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onInitialize() {
        super.onInitialize()

        val flexboxLayoutManager = FlexboxLayoutManager(binding.rvLabel.context)
        // Limits the wrapped label area to two rows.
        flexboxLayoutManager.maxLine = 2
        binding.rvLabel.layoutManager = flexboxLayoutManager
        // maxItemSize bounds each label by the screen width minus 32 dp; for example, a 1080 px
        // screen at density 3 gives 1080 - 96 = 984 px.
        val labelAdapter = CommonLabelAdapter(
            labelBackgroundRes = com.lannonex.base.R.drawable.base_selector_label_bg_0d000000_e55245_8dp,
            labelTextColorRes = com.lannonex.base.R.color.base_color_66000000,
            labelPaddingHorizon = 20.dp,
            labelPaddingVertical = 8.dp,
            labelTextSize = 14,
            maxItemSize = (ScreenUtils.getScreenWidth(binding.rvLabel.context) - 32.dp),
            labelTextSelectColorRes = com.lannonex.base.R.color.base_color_E5FFFFFF,
            itemMarginEnd = 8.dp,
            itemMarginTop = 12.dp
        )
        binding.rvLabel.adapter = labelAdapter

        binding.etName.addTextChangedListener(object : TextWatcher {

            private var isUpdating: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Stores the text as it was before each edit as a view tag under
                // base_fragment_container_id.
                binding.etName.setTag(com.lannonex.base.R.id.base_fragment_container_id, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) {
                    return
                }
                val length = s?.length ?: 0
                // Shows the current length against 30; for example, typing "abc" shows (3/30).
                binding.tvNameCount.text = "(${length}/30)"
                // Rechecks the done button on each edit, including the setText prefill in
                // onInitializeAfter.
                updateSubmitState()
                isUpdating = false
            }

        })

        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated clicks within 800 ms
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    RoomStatisticsReporter.reportDialogClick(2)
                    // dismissAllowingStateLoss lets the dialog close even after its state has been
                    // saved.
                    dismissAllowingStateLoss()
                }
            }
        })

        binding.tvSkipSetting.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated clicks within 800 ms
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    dismissAllowingStateLoss()
                    RoomStatisticsReporter.reportDialogClick(5)
                }
            }
        })

        binding.tvDoneSetting.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated clicks within 800 ms
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Only the first selected label's id is reported and sent. The dialog is not
                    // dismissed here; it closes in the broadcastContent observer once the update
                    // succeeds.
                    RoomStatisticsReporter.reportBeginShowClick(4, labelAdapter.selectedList().firstOrNull()?.id)
                    viewModel.updateRoomInfo(
                        roomId = roomId,
                        contentId = broadcastContent?.id,
                        programName = binding.etName.text.toString().trim(),
                        labelId = labelAdapter.selectedList().firstOrNull()?.id
                    )
                }
            }
        })

        labelAdapter.setItemClickListener { _, _, position ->
            RoomStatisticsReporter.reportDialogClick(3)
            labelAdapter.selectLabel(position, true)
            // A new selection can enable or disable submit, so the state is recomputed right away.
            updateSubmitState()
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        roomId = roomContext?.roomId

        broadcastContent = messageBoardHandler?.broadcastContent?.value
        binding.etName.setText(broadcastContent?.programTheme)
        // Preselection is set up only when the current content already has a label. It has to wait
        // for the adapter's data because labels arrive later through loadLabelList.
        broadcastContent?.programLabel?.id?.let { labelId ->
            val labelAdapter = (binding.rvLabel.adapter as CommonLabelAdapter)
            labelAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Ensures preselection happens on the first onChanged only, so later data changes
                // keep the user's own choice.
                private var isInitSelected = true
                override fun onChanged() {
                    super.onChanged()
                    if (!isInitSelected) {
                        return
                    }
                    // Finds the label whose id matches the saved one among the loaded labels.
                    val selectedLabel = labelAdapter.data.firstOrNull { it.id == labelId }
                    labelAdapter.selectLabel(labelAdapter.data.indexOf(selectedLabel))
                    isInitSelected = false
                    // Submit state is refreshed because the preselected label may, together with
                    // the prefilled name, enable the button.
                    updateSubmitState()
                }
            })
        }

        viewModel.labelList.observe(viewLifecycleOwner, {
            val adapter = (binding.rvLabel.adapter as CommonLabelAdapter)
            // Replaces the adapter's data with the fetched list; a full data change here is what
            // the preselection observer above waits for.
            adapter.setNewInstance(it.getList()?.toMutableList())
        }, failure = {
            logE("label list data fetch failed", save = true)
        })
        viewModel.broadcastContent.observe(viewLifecycleOwner, {
            // Publishes the updated content to the shared handler before closing, so others
            // reading it see the new theme and label.
            messageBoardHandler?.broadcastContent?.value = it
            this@MessageBoardRoomSettingDialogFragment.dismissAllowingStateLoss()
        }, failure = {
            logE("update Broadcast info failed", save = true)
            showToast(com.lannonex.base.R.string.base_operation_failure)
        })

        // Called last, after both observers are registered, so no result of the load is missed.
        viewModel.loadLabelList()
    }

    /**
     * Submit is enabled only when the name is non-blank and at least one label is selected; the
     * background is swapped to match the enabled state.
     */
    private fun updateSubmitState() {
        val isNameValid = binding.etName.text.toString().isNotBlank()
        // The cast depends on the CommonLabelAdapter that onInitialize installs on rvLabel.
        val isLabelSelected = (binding.rvLabel.adapter as CommonLabelAdapter).selectedList().isNotEmpty()
        val enableState = isNameValid && isLabelSelected
        binding.tvDoneSetting.setBackgroundResource(if (enableState) com.lannonex.base.R.drawable.base_shape_e55245_30dp else com.lannonex.base.R.drawable.base_shape_33e55245_30dp)
        binding.tvDoneSetting.isEnabled = enableState
    }
}
