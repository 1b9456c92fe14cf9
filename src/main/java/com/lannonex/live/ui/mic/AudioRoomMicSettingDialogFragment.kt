/*
 * Bottom-sheet dialog where the user picks one of four mic seat modes from a two-column grid, sets
 * a remind switch and saves through the shared view model. onInitialize wires the clicks.
 * onInitializeAfter fills the grid, preselects the room's current mode and observes the save
 * result. A successful save writes the returned mode and seat list into the room's mic seat
 * service, then closes the dialog. The save button stays dimmed and disabled until the choice
 * differs from the current mode or the switch is on. User actions are reported to
 * RoomStatisticsReporter as numbered action codes.
 */
package com.lannonex.live.ui.mic

import androidx.recyclerview.widget.GridLayoutManager
import com.lannonex.utils.ktx.dp
import com.lannonex.base.core.component.SimpleBindingDialogFragment
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.micsetting.MicSeatMode
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMicSeatService
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import decoration.SpanSpacingDecoration
import live.databinding.AudioMicSettingDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class AudioRoomMicSettingDialogFragment : Hilt_AudioRoomMicSettingDialogFragment<AudioMicSettingDialogBinding>() {

  private val viewModel: AudioRoomMicSettingViewModel by superViewModels()
  private var roomId: String? = null
  /**
   * Created in onInitialize; onInitializeAfter, refreshSaveButton and trackAction all read it, so
   * they must not run before onInitialize.
   */
  private lateinit var adapter: MicModeAdapter

  override val style: SimpleBindingDialogFragment.DialogStyle
    get() = SimpleBindingDialogFragment.DialogStyle.BottomSheetDialogStyle

  override fun getLayoutResId() = R.layout.live_room_audio_mic_setting_dialog

  override val isTranslucentStatus get() = false

  override fun onInitialize() {
    super.onInitialize()
    val currentRoomDialogFragment = currentRoomContext

    this.roomId = currentRoomDialogFragment?.roomId

    with(binding) {
      closeIcon.setThrottledClick {
        trackAction(3)
        dismissAllowingStateLoss()
      }

      adapter = MicModeAdapter()
      modeList.layoutManager = GridLayoutManager(modeList.context, 2)
      modeList.adapter = adapter
      modeList.addItemDecoration(SpanSpacingDecoration(5.dp))
      // Keeps a single selection: clears every item, selects the tapped one and redraws the whole
      // list before the save button is re-evaluated.
      adapter.setItemClickListener { _, view, position ->
        adapter.clearSelection()
        adapter.selectItem(adapter.getItem(position))
        adapter.notifyDataSetChanged()
        refreshSaveButton()
        trackAction(2)
      }
      remindSwitch.setOnCheckedChangeListener { button, checked ->
        onCheckChanged(this@AudioRoomMicSettingDialogFragment, button, checked)

      }

      val saveAction = {
        viewModel.saveSetting(
            roomId = roomId,
            micModelType = adapter.selectedItems.firstOrNull()?.modeType.orEmpty(),
            check = remindSwitch.check
        )
      }
      saveText.setThrottledClick {
        trackAction(4)
        // When seats are occupied the save goes through a confirm dialog: confirming reports
        // action 5 and saves, while cancelling reports 6 and only dismisses.
        if (hasOccupiedSeats()) {
          showDialog(message = getString2(R.string.live_room_mic_setting_save_tips),
              positiveButtonResId = com.lannonex.base.R.string.base_determine,
              negativeButtonResId = com.lannonex.base.R.string.base_cancel,
              positiveCallback = {
                trackAction(5)
                it.dismiss()
                saveAction()
              },
              negativeCallback = {
                trackAction(6)
                it.dismiss()
              }
          )
        } else {
          saveAction()
        }
      }
    }
  }

  override fun onInitializeAfter() {
    super.onInitializeAfter()

    adapter.setList(buildModeList())

    // The service's mode and seat list are updated before the dialog closes, so the room shows the
    // saved state. The second lambda sends failures to reportError and leaves the dialog open.
    viewModel.micSettingState.observe(viewLifecycleOwner, {
      getMicSeatService()?.apply { micModelType?.value = it.micModelType }
      getMicSeatService()?.apply { getMicSeatsLiveData().value = it.roomMicList }
      dismissAllowingStateLoss()
    }, {
      reportError(it)
    })

    // Preselecting the current mode leaves the save button disabled until the user changes the
    // mode or turns the switch on.
    val currentType = getCurrentModeType()
    adapter.selectWhere(predicate = { it.modeType == currentType })

    refreshSaveButton()

    // Opening the dialog is reported as action 1 with the current mode and isSet 0.
    RoomStatisticsReporter.reportSeatSet(roomId, 1, currentType, 0)
  }

  private fun onCheckChanged(fragment: AudioRoomMicSettingDialogFragment, button: SwitchButton, checked: Boolean) {

    refreshSaveButton()
  }

  override fun showLoadingMessage(id: Int?, message: CharSequence?) {
    super.showLoadingMessage(id, message)
    // While a loading message is shown, the dialog cannot be cancelled by back press or an outside
    // touch.
    dialog?.setCancelable(false)
  }

  private fun refreshSaveButton() {
    val currentType = getCurrentModeType()
    with(binding) {
      val itemType = adapter.selectedItems.firstOrNull()
      // Current ONE_PLUS_N, selected ONE_PLUS_N, switch off gives false, so the button is
      // disabled. Switch on or selecting SOLO gives true. With nothing selected, null never equals
      // the current type, so the button is enabled.
      val enable = !(itemType?.modeType == currentType && !remindSwitch.check)
      saveText.isEnabled = enable
      saveText.alpha = if (enable) 1F else 0.2F
    }
  }

  private fun getCurrentModeType(): String {
    // Falls back to ONE_PLUS_N when there is no room context, the service is not an audio one, or
    // its mode is unset.
    return getMicSeatService()?.micModelType?.value ?: "ONE_PLUS_N"
  }

  private fun buildModeList(): MutableList<MicSeatMode> {
    val result = mutableListOf<MicSeatMode>()
    result.add(MicSeatMode(R.drawable.live_room_audio_mic_setting_mode_single, "SOLO",
      getString(R.string.live_audio_mic_setting_mode_single)))

    result.add(MicSeatMode(R.drawable.live_room_audio_mic_setting_mode_single_single, "ONE_PLUS_ONE",
      getString(R.string.live_audio_mic_setting_mode_single_single)))

    result.add(MicSeatMode(R.drawable.live_room_audio_mic_setting_mode_single_multi, "ONE_PLUS_N",
      getString(R.string.live_audio_mic_setting_mode_single_multi)))

    result.add(MicSeatMode(R.drawable.live_room_audio_mic_setting_mode_double_multi, "TWO_PLUS_N",
      getString(R.string.live_audio_mic_setting_mode_double_multi)))
    return result
  }

  private fun getMicSeatService(): AudioRoomMicSeatService? {
    // Returns null when there is no room context or the seat service is not an
    // AudioRoomMicSeatService.
    return currentRoomContext?.getRoomMicSeatService() as? AudioRoomMicSeatService
  }

  // True when there are more than two seats, or exactly two and the second one is taken
  private fun hasOccupiedSeats(): Boolean {
    // Reads the seat list without the audio cast. Examples: [a, empty] gives false, [a, taken]
    // gives true, and any three seats give true whatever their state.
    val list = currentRoomContext?.getRoomMicSeatService()?.getMicSeatsLiveData()?.value
    if (list.isNullOrEmpty()) return false
    if (list.size <= 2) {
      return list.size == 2 && list.getOrNull(1)?.isEmptySeat() == false
    }
    return true
  }

  /**
   * Every report also carries the selected mode type and the switch state as 1 or 0.
   */
  private fun trackAction(action: Int) {
    RoomStatisticsReporter.reportSeatSet(roomId, action,
        itemType = adapter.selectedItems.firstOrNull()?.modeType, isSet = if (binding.remindSwitch.check) 1 else 0)
  }
}
