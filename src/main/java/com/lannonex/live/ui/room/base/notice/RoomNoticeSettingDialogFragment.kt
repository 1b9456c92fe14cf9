/*
 * Bottom-sheet dialog for editing the current room's notice. On initialization it opens the soft
 * keyboard, gives the settings view model the current room context, loads the existing notice into
 * the text field, and only then wires the save button and the character counter. Saving sends the
 * trimmed text through the view model. The observer registered in onInitializeAfter then either
 * shows a success toast and dismisses the dialog, or reports the error.
 */
package com.lannonex.live.ui.room.base.notice

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.setting.RoomSettingViewModel
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.NoticeSettingDialogBinding
import error.report.reportError

@AndroidEntryPoint
class RoomNoticeSettingDialogFragment : Hilt_RoomNoticeSettingDialogFragment<NoticeSettingDialogBinding>() {
    
    override fun getLayoutResId() = R.layout.live_room_notice_setting_dialog
    
    override fun getTheme() = com.lannonex.base.R.style.base_bottom_sheet_dialog

    override fun getWindowGravity() = Gravity.BOTTOM

    val settingViewModel: RoomSettingViewModel by superViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog asks for the keyboard to be visible when it opens, so it is hidden from the
        // notice field when the view goes away.
        KeyboardUtils.hideKeyboard(binding.contentEdit)
    }

    override fun onInitialize() {
        super.onInitialize()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.contentEdit.requestFocus()
        // This runs before any save can happen, so the view model has the room to update; when
        // there is no current room context, the step is skipped.
        currentRoomContext?.let { settingViewModel.setRoomContext(it) }
        fillNoticeFromService()
        initEvent()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        settingViewModel.updateLiveData.observe(this@RoomNoticeSettingDialogFragment, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            dismissAllowingStateLoss()
        },{
            reportError(it)
        })
    }
    
    fun initEvent() {
        val saveText = binding.saveText
        saveText.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance and starting at zero, so the first click passes the
            // check.
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignore clicks within 800 ms of the last handled one
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    settingViewModel.updateRoomSettingWith {
                        // Leading and trailing whitespace is dropped, so a notice made only of
                        // spaces is saved as empty.
                        it.notice = binding.contentEdit.text.trim().toString()
                    }
                }
            }
        })
        val etContent = binding.contentEdit
        etContent.addTextChangedListener(object : TextWatcher {
            var isUpdating = false

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) return
                s?.length
                updateTextCount()
                isUpdating = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Keep the text before the change as a tag on the view
                etContent.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun fillNoticeFromService() {
        val notice = currentRoomContext?.getRoomDataService()?.notice?.value
        binding.contentEdit.apply {
            setText(notice)
            // Puts the cursor at the end; a null notice leaves the field empty.
            setSelection(length())
        }
        // The watcher is attached later in initEvent, so setText above does not refresh the
        // counter and this call is needed.
        updateTextCount()
    }

    fun updateTextCount() {
        val count = binding.contentEdit.text.length
        // Shows the current length against 300; for example, 42 characters gives 42/300. The count
        // includes whitespace that saving would trim.
        binding.countText.text = "$count/300"
    }



}
