/*
 * A dialog for editing a room's message board text. newInstance puts the room id and current text
 * into arguments, and observeData reads them back, fills the input and observes the view model's
 * result. Done saves only when the trimmed text differs from the original. The dialog closes on
 * success and shows a toast on failure.
 */
package com.lannonex.live.ui.messageboard

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.MessageBoardEditDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class MessageBoardEditDialogFragment :
    Hilt_MessageBoardEditDialogFragment<MessageBoardEditDialogBinding>() {

    private val viewModel by superViewModels<MessageBoardContentViewModel>()

    /**
     * Both fields are filled from arguments in observeData; message is the original text that done
     * compares against.
     */
    private var roomId: String? = null

    private var message: String? = null

    override fun onInitialize() {
        super.onInitialize()
        binding.ivClose.setThrottledClick {
            RoomStatisticsReporter.reportLeaveWordClick(3)
            dismissAllowingStateLoss()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the raw length including spaces, so "  ab" shows (4/60), while
                // enabling done uses trimmed text, so whitespace-only input disables it.
                binding.tvContentCount.text = "(${s?.length ?: 0}/60)"
                binding.tvDone.isEnabled = binding.etContent.text.toString()
                    .trim().isNotEmpty()
                val enable = binding.tvDone.isEnabled
                // The background tracks the enabled state: the solid shape when enabled, the faded
                // one otherwise.
                binding.tvDone.setBackgroundResource(
                    if (enable) com.lannonex.base.R.drawable.base_shape_e55245_30dp
                    else com.lannonex.base.R.drawable.base_shape_33e55245_30dp
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvDone.setThrottledClick {
            RoomStatisticsReporter.reportLeaveWordClick(3)
            val originText = message
            val edit = binding.etContent.text.toString().trim()
            // The original is compared untrimmed, so an original of " hi" against the edit "hi"
            // differs and saves, and a null original never equals the edit.
            if (originText == edit) {
                dismissAllowingStateLoss()
            }else{
                // The dialog stays open here and closes only when resultLiveData reports success.
                viewModel.updateMessageBoardContent(roomId, binding.etContent.text.toString().trim())
            }

        }

        binding.etContent.postDelayed({ KeyboardUtils.showKeyboard(binding.etContent) }, 200)
    }

    override fun getWindowHeight(): Int {
        return 80
    }

    override fun observeData() {
        super.observeData()
        roomId = arguments?.getString("room_id")
        message = arguments?.getString("message")
        // Prefills the saved text, then moves the cursor to its end so typing appends.
        binding.etContent.setText(message)
        binding.etContent.setSelection(binding.etContent.text.length)

        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            success = {
                dismissAllowingStateLoss()
            },
            failure = {
                showToast(com.lannonex.base.R.string.base_operation_failure)
            }
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_message_board_message_edit_dialog
    }

    companion object {
        /**
         * Either value may be null; both go into the bundle that observeData reads.
         */
        fun newInstance(roomId: String?, message: String?): MessageBoardEditDialogFragment {
            return MessageBoardEditDialogFragment().apply {
                arguments = bundleOf(
                    "room_id" to roomId,
                    "message" to message
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard that onInitialize opened on the input.
        KeyboardUtils.hideKeyboard(binding.etContent)
    }
}
