/*
 * Shows a sort-choice dialog reached through a router path. Each of the two sort options posts a
 * MomentDetailsEvent with its own key on the default EventBus and then dismisses, so whichever
 * subscriber receives it decides how to reorder; cancel only dismisses.
 */
package com.lannonex.moment.widget.dialog.operation

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.moment.R
import com.lannonex.moment.data.event.MomentDetailsEvent
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.TimeSortDialogBinding

@Route(path = "/moment/sort/dialog/fragment")
@AndroidEntryPoint
class MomentTimeSortDialogFragment : Hilt_MomentTimeSortDialogFragment<TimeSortDialogBinding>() {
    override fun getLayoutResId(): Int = R.layout.moment_time_sort_dialog_fragment

    override fun onInitialize() {
        super.onInitialize()

        // Both sort handlers differ only in the event key, which subscribers must match exactly.
        binding.tvPositiveSort.setThrottledClick {
            EventBus.getDefault().post(MomentDetailsEvent("moment_details_positive_sort"))
            dismiss()
        }

        binding.tvReverseOrderSort.setThrottledClick {
            EventBus.getDefault().post(MomentDetailsEvent("moment_details_reverse_order_sort"))
            dismiss()
        }

        binding.itemCancel.setThrottledClick {
            dismiss()
        }
    }
}
