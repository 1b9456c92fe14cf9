/*
 * Wraps the day-hour-minute picker view in a bottom-sheet dialog. The config sets up the picker
 * and the title bar, the left bar button closes the dialog, and submit passes the picked time to
 * the config's filter.
 */
package com.lannonex.base.ui.picker.dhm

import android.content.Context
import app.databinding.AbstractDhmTimePickerDialogBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.utils.ktx.setThrottledClick
import picker.DhmTimePickerConfig

class DHMTimePickerDialog(context: Context, @JvmField val builder: DhmTimePickerConfig) :
    BaseBindingDialog<AbstractDhmTimePickerDialogBinding>(context, R.style.base_bottom_sheet_dialog) {

    override fun getLayoutId() = R.layout.base_time_picker_dialog_d_h_m

    override fun onInitialize() {
        super.onInitialize()

        binding.timePicker.setup(builder)
        binding.titleBar.setTitle(builder.title)

        binding.titleBar.leftView.setThrottledClick { this.dismiss() }
        // A null filter counts as a rejection, so without one, submit leaves the dialog open.
        binding.submitButton.setThrottledClick {
            val time = binding.timePicker.getCurrentTime()
            // Only close when the filter accepts the picked time
            if (time != null && builder.filter?.invoke(time) == true) {
                dismiss()
            }
        }
    }

    override fun isDismissOnBackPress() = true
}
