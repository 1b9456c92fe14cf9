/*
 * Shows a dialog that offers to call up a room, with the room id passed in through the arguments
 * bundle. The call button reports a click and asks CallUpViewModel to send the request. The result
 * observer closes the dialog after either success or failure, logging each and reporting the
 * error. The skip button reports a click and closes the dialog without sending anything.
 */
package com.lannonex.live.ui.callup

import com.lannonex.utils.ktx.setThrottledClick
import androidx.core.os.bundleOf
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRoomCallUpDialogBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class CallUpDialogFragment : Hilt_CallUpDialogFragment<LiveRoomCallUpDialogBinding>() {

    companion object {
        fun newInstance(roomId: String?) = CallUpDialogFragment().apply {
            arguments = bundleOf(
                "room_id" to roomId
            )
        }
    }

    val viewModel: CallUpViewModel by superViewModels()
    var roomId: String? = null


    override fun getLayoutResId(): Int = R.layout.live_room_call_up_dialog

    override fun getTheme(): Int {
        return -1
    }

    override fun onInitialize() {
        super.onInitialize()

        binding.tvSkip.setThrottledClick {
            RoomStatisticsReporter.reportGatherClick(3)
            dismissAllowingStateLoss()
        }

        binding.tvCall.setThrottledClick {
            RoomStatisticsReporter.reportGatherClick(2)
            viewModel.sendCallUp(roomId)
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Failure also dismisses, so no retry is offered from inside this dialog.
        viewModel.resultData.observe(viewLifecycleOwner,
            success = {
                logI("call Up success", save = true)
                dismissAllowingStateLoss()
            },
            failure = {
                logE("call Up failed ${it.message}", save = true)
                reportError(it)
                dismissAllowingStateLoss()
            }
        )


        // roomId stays null until this line runs, and a null id reaches sendCallUp as an empty
        // string.
        roomId = arguments?.getString("room_id")

    }
}
