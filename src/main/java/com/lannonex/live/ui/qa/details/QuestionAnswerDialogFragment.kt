/*
 * Shows one live-room question in a bottom sheet, with its answers in a two-column paged list, a
 * countdown until answering ends, and action buttons that depend on the question's state and the
 * user's role. onInitialize reads the question from the arguments, binds it to the view model and
 * starts paging with that view model as the source. It then wires the clicks and starts a
 * one-second countdown, and onInitializeAfter observes the like, answer and close results. The
 * buttons are rebuilt only when the question's state string changes. An unsent answer draft is
 * kept in room storage, keyed by question id.
 */
package com.lannonex.live.ui.qa.details

import android.os.Bundle
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshBuilder
import com.lannonex.base.support.helper.refresh.ListRefreshConfig
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.qa.AnswerBean
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomStorageService
import com.lannonex.live.ui.qa.answer.AnswerInputDialog
import com.lannonex.live.ui.qa.setting.QuestionSettingDialogFragment
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.ServerClock
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.ktx.countDown
import com.lannonex.widget.IconFontView
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.QaDetailsFragmentBinding
import app.date.DateUtils2
import error.report.reportError
import app.recycler.ItemAdapter
import live.room.statistical.RoomStatisticsReporter

/**
 * Acts as the list owner for ListRefreshHelper, supplying the adapter, the refresh layout and the
 * status view that the helper drives.
 */
@AndroidEntryPoint
class QuestionAnswerDialogFragment : Hilt_QuestionAnswerDialogFragment<QaDetailsFragmentBinding>(), ListRefreshHelper.ListRefreshOwner<AnswerBean> {

    companion object {
        /**
         * Stores the question under "data" and the entry source under "enter_source". The
         * questionBean and enterSource getters read them back under the same keys.
         */
        fun newInstance(questionInfo: QuestionBean, enterSource: Int): QuestionAnswerDialogFragment {
            return QuestionAnswerDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", questionInfo)
                    putInt("enter_source", enterSource)
                }
            }
        }
    }

    /**
     * Paging source for the answer list and the target of the like, answer, close and sort
     * actions.
     */
    private val viewModel: QuestionAnswerViewModel by superViewModels()

    /**
     * One-second countdown ticker. It is replaced on each showQuestion, stopped once the question
     * is no longer doing, and cancelled in onDestroyView.
     */
    private var timer: CancelableTimer? = null

    /**
     * Null until setupRefresh runs; the sort listener uses it to reload with a loading state.
     */
    private var refreshHelper: ListRefreshHelper<AnswerBean>? = null
    /**
     * The input dialog that is currently open, kept so that opening a new one or destroying the
     * view dismisses it first.
     */
    private var answerDialog: AnswerInputDialog? = null
    /**
     * The state last applied to the buttons. Because it starts as null, the first updateActions
     * call always applies.
     */
    private var lastState: String? = null

    /**
     * Format string filled with the formatted remaining duration as its only argument.
     */
    private val timeFormat by lazy { getString2(R.string.live_qa_countdown_format) }

    /**
     * Falls back to 1 only when there are no arguments at all. A Bundle that lacks the key yields
     * 0 from getInt.
     */
    private val enterSource: Int
        get() {
            return arguments?.getInt("enter_source") ?: 1
        }

    /**
     * Re-read from the arguments on every access. It is null if the entry is missing or has
     * another type, and onInitialize handles that case.
     */
    private val questionBean: QuestionBean?
        get() {
            return arguments?.get("data") as? QuestionBean
        }

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    /**
     * Returned as the data list, so the refresh helper loads pages straight into this adapter.
     */
    private val answerAdapter = AnswerAdapter()
    override fun getDataList(): ItemAdapter<AnswerBean> {
        return answerAdapter
    }

    /**
     * Reads the view binding, so it is only valid while the view exists.
     */
    override fun getRefreshLayout(): IRefreshLayout {
        return binding.refreshLayout
    }

    override fun getStatusView(): StatusController? {
        return binding.statusView
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_qa_details_fragment
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * With no question it dismisses and shows an error toast before anything else is set up. The
     * question is bound to the view model before setupRefresh, because setupRefresh immediately
     * starts the first load from that view model.
     */
    override fun onInitialize() {
        super.onInitialize()
        RoomStatisticsReporter.reportQuestionsAnswersClick(enterSource, 2)

        val question = questionBean
        if (question == null) {
            dismissAllowingStateLoss()
            showToast(com.lannonex.base.R.string.base_error_data)
            return
        }

        viewModel.bindQuestion(currentRoomContext, question)

        setupRefresh()

        initEvent()

        showQuestion(question)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Updates the liked state of the matching answer in place, by id, rather than reloading
        // the list.
        observeResult(viewModel.likeResult, {
            answerAdapter.switchLike(it.id, it.isLiked, true)
        }, { reportError(it) })

        observeResult(viewModel.answerResult, {
            showToast(com.lannonex.base.R.string.base_submit_success)

            // Clears the draft content once the answer is accepted. A failed submit therefore
            // leaves the draft that the input dialog saved on dismiss.
            saveAnswerRecord(viewModel.questionIdOrEmpty, null)
            // Scrolls to the top and inserts the new answer at position 0, so the user sees their
            // own answer first.
            binding.recyclerView.scrollToPosition(0)
            answerAdapter.addData(0, it)
            // If the list was showing an empty or other status, the inserted answer would stay
            // hidden until the content is shown.
            if (getStatusView()?.status != Status.StatusContent) {
                getStatusView()?.showContent()
            }
        }, { reportError(it) })

        observeResult(viewModel.closeResult, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            dismissAllowingStateLoss()
        }, { reportError(it) })
    }

    /**
     * The countdown writes to the binding, and the input dialog is attached to the activity, so
     * both are stopped here rather than outliving the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        answerDialog?.dismiss()
        answerDialog = null
    }

    private fun initEvent() {
        // A null item yields an empty id and a like request of true. Like toggles against the
        // item's current isLike.
        answerAdapter.setOnItemChildClickListener { _, view, position ->
            val item = answerAdapter.getItemOrNull(position)
            val id = item?.id.orEmpty()
            when (view.id) {
                R.id.ic_like -> {
                    viewModel.likeAnswer(id, !(item?.isLike ?: false))
                }

                R.id.iv_avatar, R.id.tv_name -> {
                    // Anonymous answers do not open the author's details. A missing user id falls
                    // back to an empty string.
                    if (item?.isAnonymously == true) return@setOnItemChildClickListener
                    val userId = item?.userInfoDTO?.userId ?: ""
                    val dialog = RoomUserDetailsDialog.create(userId, 5)
                    dialog.showSafely(childFragmentManager)
                }
            }
        }

        // Each button gets its own listener instance, each throttled to 800 ms.
        binding.negativeText.run {
            setOnClickListener(CloseClickListener(800, this, this@QuestionAnswerDialogFragment))
        }

        binding.closeIcon.run {
            setOnClickListener(DismissClickListener(800, this, this@QuestionAnswerDialogFragment))
        }

        binding.sortText.run {
            setOnClickListener(SortToggleClickListener(800, this, this@QuestionAnswerDialogFragment))
        }
    }

    private fun setupRefresh() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = answerAdapter

        // Tied to viewLifecycleOwner, with this fragment as the view and the view model as the
        // page source.
        refreshHelper = ListRefreshBuilder<AnswerBean>(viewLifecycleOwner)
            .setView(this)
            .setConfig(ListRefreshConfig.get())
            .setSource(viewModel)
            .build()

        refreshHelper?.refreshAndShowLoading()
    }

    /**
     * Cancels any earlier ticker so that repeated calls do not stack timers. It updates once right
     * away so the text is correct before the first tick.
     */
    private fun showQuestion(question: QuestionBean) {
        binding.titleText.text = question.content ?: ""

        timer?.cancel()

        updateCountdown(question)

        // Refresh the remaining time every second while answering is open
        if (question.isDoing()) {
            timer = countDown(true, 1000L) {
                updateCountdown(question)
            }
        }
    }

    /**
     * Remaining time is the end timestamp minus server time, clamped at 0. For example, an end of
     * 1,000,000 with a server now of 940,000 gives 60,000, while a null end gives a negative value
     * that is clamped to 0. Once isDoing turns false the method shows the over text and stops its
     * own timer. Any exception is printed instead of propagated.
     */
    private fun updateCountdown(question: QuestionBean) {
        try {
            if (question.isDoing()) {
                val countItem = (question.answerEndTimestamp ?: 0L) - ServerClock.now()
                val countdownTime = countItem.coerceAtLeast(0L)
                val time = DateUtils2.formatDuration(countdownTime)
                binding.stateText.text = String.format(timeFormat, time)
            } else {
                binding.stateText.setText(R.string.live_qa_over)
                timer?.cancel()
            }

            updateActions(question)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every tick but returns early unless getCurrentState changed. When the question is
     * over, admins get close and create, and others get no buttons. When it is doing, only admins
     * get close, and everyone gets answer. Any other state hides both buttons and the state text.
     */
    private fun updateActions(question: QuestionBean) {
        val state = question.getCurrentState()
        if (state == lastState) {
            return
        }
        lastState = state

        val isAdmin = hasAdminPermission()
        if (question.isOver()) {
            if (isAdmin) {
                binding.negativeText.visibility = View.VISIBLE
                binding.positiveText.visibility = View.VISIBLE
                binding.positiveText.setText(R.string.live_qa_create)
                // The positive button's listener is swapped together with its label, so the same
                // view opens settings when over and the answer input while doing.
                binding.positiveText.setOnClickListener(SettingClickListener(800, binding.positiveText, this))
            } else {
                binding.negativeText.visibility = View.GONE
                binding.positiveText.visibility = View.GONE
            }
        } else if (question.isDoing()) {
            if (isAdmin) {
                binding.negativeText.visibility = View.VISIBLE
            } else {
                binding.negativeText.visibility = View.GONE
            }
            binding.positiveText.visibility = View.VISIBLE
            binding.positiveText.setText(R.string.live_qa_answer)

            binding.positiveText.setOnClickListener(AnswerClickListener(800, binding.positiveText, this))

        } else {
            binding.negativeText.visibility = View.GONE
            binding.positiveText.visibility = View.GONE
            binding.stateText.visibility = View.GONE
        }

        // Must follow the visibility changes, because it decides the layout from them.
        updateBottomLayout()
    }

    // Hides the bottom action bar when no action button is shown and adjusts the bottom paddings
    private fun updateBottomLayout() {
        if (binding.negativeText.visibility == View.GONE && binding.positiveText.visibility == View.GONE) {
            binding.bottomLayout.visibility = View.GONE
            binding.recyclerView.setPaddings(bottom = 8.dp)
            binding.contentLayout.setPaddings(bottom = 0)
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            // The larger paddings leave room for the visible bar below the list and content.
            binding.recyclerView.setPaddings(bottom = 90.dp)
            binding.contentLayout.setPaddings(bottom = 70.dp)
        }
    }

    /**
     * False when there is no room context, data service or role.
     */
    private fun hasAdminPermission(): Boolean {
        return currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions() ?: false
    }

    // Returns the unsent answer draft if it belongs to the given question
    private fun getCachedAnswerContent(questionId: String): String? {
        val storage = currentRoomContext?.getRoomStorageService() ?: return null

        // The draft is stored as two separate values. A stored question id that differs from the
        // requested one means the draft belongs to another question, so nothing is offered.
        val recordQuestionId = storage.getStoredValue("ANSWER_RECORD_QUESTION_ID")
        if (recordQuestionId != questionId) {
            return null
        }

        return storage.getStoredValue("ANSWER_RECORD_CONTENT") as? String
    }

    /**
     * Writes both values together. A null content clears the draft while keeping the question id.
     */
    private fun saveAnswerRecord(questionId: String, content: String?) {
        currentRoomContext?.getRoomStorageService()?.run {
            putValue("ANSWER_RECORD_QUESTION_ID", questionId)
            putValue("ANSWER_RECORD_CONTENT", content)
        }
    }

    /**
     * Prefills the dialog from the draft. On submit the dialog is dismissed before the answer is
     * sent, which fires the dismiss listener and saves the typed text. The draft is then cleared
     * only when answerResult succeeds.
     */
    private fun showAnswerInputDialog() {
        val content = getCachedAnswerContent(viewModel.questionIdOrEmpty)

        answerDialog?.dismiss()

        val inputDialog = AnswerInputDialog(requireActivity(), content)
        inputDialog.onSubmit = { dialog, msg, isAnonymous ->

            dialog.dismiss()

            viewModel.answerQuestion(msg, isAnonymous)

            RoomStatisticsReporter.reportQuestionsAnswersClick(enterSource, 4)
        }
        inputDialog.setOnDismissListener {
            saveAnswerRecord(viewModel.questionIdOrEmpty, inputDialog.getContentText())
        }

        answerDialog = inputDialog
        inputDialog.show()
    }

    /**
     * Closes the sheet without confirmation. Throttling uses elapsedRealtime, so wall-clock
     * changes do not affect it, and a click passes only when strictly more than throttleInterval
     * has elapsed since the last accepted one.
     */
    class DismissClickListener(
        private val throttleInterval: Long,
        private val targetView: View,
        private val fragment: QuestionAnswerDialogFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > throttleInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime

                (targetView as IconFontView).apply {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Asks for confirmation before closing the question. The fragment itself is dismissed later,
     * by the closeResult observer once the close succeeds.
     */
    class CloseClickListener(
        private val throttleInterval: Long,
        private val targetView: View,
        private val fragment: QuestionAnswerDialogFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > throttleInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView).apply {

                    // Reports the tap, then separately reports confirm or cancel inside the dialog
                    // callbacks.
                    RoomStatisticsReporter.reportQuestionsAnswersClick(
                        fragment.enterSource,
                        5
                    )

                    fragment.showDialog(
                        messageResId = R.string.live_qa_close_tips,

                        positiveButtonResId = R.string.live_qa_close,
                        positiveCallback = {

                            RoomStatisticsReporter.reportQuestionsAnswersClick(
                                fragment.enterSource,
                                6
                            )
                            it.dismiss()

                            fragment.viewModel.closeQuestion()
                        },
                        negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                        negativeCallback = {

                            RoomStatisticsReporter.reportQuestionsAnswersClick(
                                fragment.enterSource,
                                7
                            )

                            it.dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Flips includeAll on the view model and relabels the sort text to match.
     */
    class SortToggleClickListener(
        private val throttleInterval: Long,
        private val targetView: View,
        private val fragment: QuestionAnswerDialogFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > throttleInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView).apply {
                    fragment.viewModel.includeAll = !fragment.viewModel.includeAll

                    if (fragment.viewModel.includeAll) {
                        fragment.binding.sortText.setText(R.string.live_sort_new_to_old)
                    } else {
                        fragment.binding.sortText.setText(R.string.live_sort_old_to_new)
                    }

                    // When content is visible, the list is kept and a pull-to-refresh runs.
                    // Otherwise the list reloads with the full loading state.
                    if (fragment.getStatusView()?.status == Status.StatusContent) {
                        fragment.binding.refreshLayout.autoRefresh()
                    } else {
                        fragment.refreshHelper?.refreshAndShowLoading()
                    }
                }
            }
        }
    }

    /**
     * Dismisses this sheet and opens the settings dialog on the activity's fragment manager, so
     * the new dialog is not tied to the sheet being dismissed.
     */
    class SettingClickListener(
        private val throttleInterval: Long,
        private val targetView: View,
        private val fragment: QuestionAnswerDialogFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > throttleInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView).apply {

                    RoomStatisticsReporter.reportQuestionsAnswersClick(
                        fragment.enterSource,
                        8
                    )

                    fragment.dismissAllowingStateLoss()
                    val dialog = QuestionSettingDialogFragment()
                    dialog.showSafely(fragment.requireActivity().supportFragmentManager)
                }
            }
        }
    }

    /**
     * Reports the tap and opens the answer input dialog, prefilled with any draft for this
     * question.
     */
    class AnswerClickListener(
        private val throttleInterval: Long,
        private val targetView: View,
        private val fragment: QuestionAnswerDialogFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > throttleInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView).apply {

                    RoomStatisticsReporter.reportQuestionsAnswersClick(
                        fragment.enterSource,
                        3
                    )

                    fragment.showAnswerInputDialog()
                }
            }
        }
    }
}
