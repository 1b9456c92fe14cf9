/*
 * Bottom-sheet dialog where the user enters a question keyword and a duration in minutes, then
 * submits them to create a question for the current room. Listeners bound in onInitialize keep a
 * character counter and the submit button's enabled state up to date, and they roll back duration
 * edits that fall outside 0 to 60. A submit click calls the view model's createQuestion.
 * onInitializeAfter observes the result: on success it reports a statistic, shows a toast and
 * closes the dialog, and on failure it reports the error. While loading, the dialog cannot be
 * cancelled.
 */
package com.lannonex.live.ui.qa.setting

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveQaSettingBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class QuestionSettingDialogFragment : Hilt_QuestionSettingDialogFragment<LiveQaSettingBinding>() {

    val viewModel: QuestionSettingViewModel by superViewModels()

    override fun getLayoutResId(): Int = R.layout.live_qa_setting_fragment

    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_sheet_dialog

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun onInitialize() {
        super.onInitialize()
        // Asks for the soft keyboard to open with the dialog, so the focused keyword field can be
        // typed into at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // 默认聚焦立即输入关键词输入框
        binding.contentEdit.requestFocus()
        // 绑定监听
        bindListeners()
        // 初始化提交按钮状态
        updateSubmitState()

        // Places the cursor after any existing duration text.
        binding.timeEdit.setSelection(binding.timeEdit.length())
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        observeResult(
            viewModel.questionResult,
            success = {
                RoomStatisticsReporter.reportQuestionsAnswersResult(1, 1)
                showToast(com.lannonex.base.R.string.base_operation_success)
                dismissAllowingStateLoss()
            },
            failure = {
                if (it is ApiException) {
                    // Only an ApiException carries the code and message passed to the failure
                    // statistic; other errors go only to reportError.
                    RoomStatisticsReporter.reportQuestionsAnswersResult(
                        1, 2, it.code.toString(), it.message
                    )
                }
                reportError(it)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 隐藏软键盘
        KeyboardUtils.hideKeyboard(binding.timeEdit)
        KeyboardUtils.hideKeyboard(binding.contentEdit)
    }

    fun bindListeners() {
        // 关闭按钮
        val closeView = binding.closeIcon
        closeView.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Clicks within 800 ms of the last accepted click are ignored: a second tap 500 ms
                // after the first does nothing, while one 900 ms after it closes the dialog.
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    dismissAllowingStateLoss()
                }
            }
        })

        // 内容输入框 TextWatcher
        binding.contentEdit.addTextChangedListener(object : TextWatcher {

            private var ignoreChange = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.contentEdit.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (ignoreChange) return

                // Refreshes the counter, which in turn refreshes the submit button state.
                updateContentCount()
                ignoreChange = false
            }
        })

        // 时长输入框 TextWatcher
        binding.timeEdit.addTextChangedListener(object : TextWatcher {

            private var ignoreChange = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Saves the pre-edit text on the field under this tag key, so afterTextChanged can
                // restore it if the new value is out of range.
                binding.timeEdit.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (ignoreChange) return

                // Blank or non-numeric text parses to 0 and so counts as in range; typing 61 after
                // 6 fails the check and restores 6.
                val inRange = parseTimeMinutes() in 0..60

                if (inRange) {
                    updateSubmitState()
                }

                // 超出范围时恢复为修改前的文本
                if (!inRange) {
                    // Set so that the setText below, which fires this watcher again, returns early
                    // instead of re-checking and recursing.
                    ignoreChange = true
                    binding.timeEdit.setText(binding.timeEdit.getTag(1982329101) as? String)
                    // Moves the cursor back to the end, since setText resets the selection.
                    binding.timeEdit.setSelection(binding.timeEdit.length())
                    ignoreChange = false
                } else {
                    ignoreChange = false
                }
            }
        })

        // 提交按钮
        val submitView = binding.submitText
        submitView.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // The keyword is trimmed here, while updateSubmitState checks the untrimmed
                    // text.
                    val keyword = binding.contentEdit.text.trim().toString()
                    val timeMinutes = parseTimeMinutes()

                    // The outcome arrives through questionResult, which is observed in
                    // onInitializeAfter.
                    viewModel.createQuestion(currentRoomContext?.roomId ?: "", keyword, timeMinutes)
                }
            }
        })
    }

    override fun showLoadingMessage(code: Int?, msg: CharSequence?) {
        super.showLoadingMessage(code, msg)
        // Blocks back-press and outside-tap dismissal while the request is in flight.
        dialog?.setCancelable(false)
    }

    fun parseTimeMinutes(): Int {
        val timeText = binding.timeEdit.text.trim().toString()
        // Yields 0 for blank or non-numeric text and for numbers too large for Int.
        return timeText.toIntOrNull() ?: 0
    }

    fun updateContentCount() {
        val count = binding.contentEdit.text.length
        // Counts raw characters, spaces included, shown against 30.
        binding.inputCountText.text = "$count/30"
        updateSubmitState()
    }

    fun updateSubmitState() {
        val time = parseTimeMinutes()
        val keyword: CharSequence? = binding.contentEdit.text
        // Enabled only when the keyword is non-empty and the duration is above 0; combined with
        // the range rollback, that means 1 to 60 minutes.
        binding.submitText.isEnabled = !keyword.isNullOrEmpty() && time > 0
    }


}
