/*
 * A bottom-sheet dialog that shows one vote topic from its arguments: its title, images, options,
 * a countdown, and buttons that depend on role and vote state. On initialization it passes the
 * room and topic ids to the view model and shows a loading state. Each successful details result
 * rebuilds the option list and calls bindTopic. bindTopic runs updateCountdown once, or on every
 * tick of a countdown timer while the vote is running. updateCountdown calls updateButtons, which
 * redraws the buttons only when the topic's state string differs from lastState. Clicks on the
 * buttons are throttled and logged, then go to the view model or to child dialogs.
 */
package com.lannonex.live.ui.vote.details

import android.os.Bundle
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.vote.VoteTopicInfo
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.vote.result.VoteResultDialogFragment
import com.lannonex.live.ui.vote.setting.VoteSettingDialogFragment
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.ServerClock
import com.lannonex.utils.ktx.countDown
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.IconFontView
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveVoteDetailsBinding
import app.date.DateUtils2
import decoration.LinearSpacingDecoration
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class VoteDetailsDialogFragment : Hilt_VoteDetailsDialogFragment<LiveVoteDetailsBinding>() {

    companion object {
        /**
         * The "data" and "source" keys written here are read back by onInitialize and logEvent.
         */
        fun newInstance(voteTopicInfo: VoteTopicInfo, source: Int): VoteDetailsDialogFragment {
            val args = Bundle().apply {
                putSerializable("data", voteTopicInfo)
                putInt("source", source)
            }
            return VoteDetailsDialogFragment().apply {
                arguments = args
            }
        }
    }

    val viewModel by superViewModels<VoteDetailsViewModel>()

    val imageAdapter = VoteImageAdapter()
    val optionAdapter = VoteOptionAdapter()

    /**
     * Non-null only while the running, not-yet-voted branch of updateButtons is showing "vote
     * now"; updateSubmitButton toggles it through this reference.
     */
    var voteNowButton: View? = null
    var countdownTimer: CancelableTimer? = null
    val timeFormat by lazy { getString2(R.string.live_qa_countdown_format) }
    /**
     * Last value of getCurrentState() drawn by updateButtons; bindTopic resets it to null so new
     * details always repaint the buttons.
     */
    var lastState: String? = null
    /**
     * Once set, it is never cleared in this class, so the end of the countdown triggers at most
     * one reload of the details.
     */
    var reloadRequested: Boolean = false

    override fun getLayoutResId(): Int = R.layout.live_vote_details_dialog

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onInitialize() {
        super.onInitialize()
        // A missing or wrongly typed argument closes the dialog with an error toast before any
        // view or view-model setup.
        val topicInfo = arguments?.get("data") as? VoteTopicInfo
        if (topicInfo == null) {
            dismissAllowingStateLoss()
            showToast(com.lannonex.base.R.string.base_error_data)
            return
        }
        // Without a room context, the room id falls back to an empty string and is still sent to
        // the view model.
        val roomId = currentRoomContext?.roomId.orEmpty()
        viewModel.setRoomAndTopicId(roomId, topicInfo.id.orEmpty())
        initViews()
        bindClickListeners()
    }

    override fun observeData() {
        super.observeData()

        observeResult(viewModel.voteDetailsState, {
            // The status view is switched to wrap-content height only on the first success; later
            // results skip the resize.
            if (binding.statusView.status != Status.StatusContent) {
                binding.statusView.layoutParams.height = ViewGroupLayoutParamsWrapContent
                binding.statusView.requestLayout()
                binding.statusView.showContent()
            }
            val isVoted = it.isVoted == true
            val topicInfo = it.voteTopicInfo
            // The adapter is rebuilt on every success, even when voteTopicInfo is null and
            // bindTopic is skipped.
            optionAdapter.setOptions(it.voteOptions, isVoted, topicInfo?.isOver == true)
            if (topicInfo != null) {
                bindTopic(topicInfo, isVoted)
            }
        }, {
            binding.statusView.showError()
            reportError(it)
        })
        observeResult(viewModel.closeState, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            dismissAllowingStateLoss()
        }, {
            reportError(it)
        })
        observeResult(viewModel.voteState, {
            showToast(com.lannonex.base.R.string.base_submit_success)
        }, {
            reportError(it)
        })
        // This is the first load; it runs after the observers are registered. Later loads come
        // from the retry button and from updateCountdown when a running vote ends.
        viewModel.requestVoteDetails()
    }

    fun initViews() {
        binding.imageList.addItemDecoration(LinearSpacingDecoration(8.dp))
        binding.imageList.adapter = imageAdapter
        binding.optionList.addItemDecoration(LinearSpacingDecoration(8.dp))
        binding.optionList.adapter = optionAdapter
        binding.statusView.showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops timer ticks from writing to the binding after the view is gone.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun bindClickListeners() {
        binding.closeIcon.setOnClickListener(DismissClickListener(800, binding.closeIcon) {
            dismissAllowingStateLoss()
        })
        // Retry reloads only from the error status; clicks in other states do nothing.
        binding.statusView.setOnRetryClickListener { view, status ->
            if (status == Status.StatusError) {
                view.showLoading()
                viewModel.requestVoteDetails()
            }
        }

        binding.negativeText.setOnClickListener(CloseVoteClickListener(800, binding.negativeText) {
            // The close flow logs action 14 on tap, 15 on confirm (which calls viewModel.close),
            // and 16 on cancel.
            logClick(14)
            showDialog(
                messageResId = R.string.live_vote_close_tips,
                positiveButtonResId = R.string.live_vote_close_confirm,
                positiveCallback = {
                    logClick(15)
                    it.dismiss()
                    viewModel.close()
                },
                negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                negativeCallback = {
                    logClick(16)
                    it.dismiss()
                }
            )
        })

        imageAdapter.setItemClickListener { adapter, _, position ->
            val imageList = arrayListOf<ImageBean>()
            // Every adapter item is wrapped so the preview opens on the full image list at the
            // tapped position.
            adapter.getItems().forEach {
                imageList += ImageBean(it)
            }
            navigateWithArgs(
                "/other/activity/media/preview",
                "/key/media/list" to imageList,
                "/key/default/index" to position
            )
        }

        optionAdapter.setItemClickListener { adapter, _, position ->
            val option = adapter.getItem(position) ?: return@setItemClickListener
            // While the option list is votable, a tap only records the selection and refreshes the
            // vote button's enabled state.
            if (optionAdapter.isVotable()) {
                optionAdapter.selectedOptionId = option.id
                updateSubmitButton()
            } else {
                val details = viewModel.voteDetails ?: return@setItemClickListener
                val topicInfo = details.voteTopicInfo ?: return@setItemClickListener
                // Otherwise, results open only for non-anonymous votes, and only once the vote is
                // over or the user has admin rights. For example, a running vote tapped by a
                // non-admin does nothing.
                if (topicInfo.isAnonymously == true) {
                    return@setItemClickListener
                }
                if (!topicInfo.isOver && !hasAdminPermission()) {
                    return@setItemClickListener
                }
                VoteResultDialogFragment.newInstance(details, option.id).showSafely(childFragmentManager)
            }
        }

        binding.viewResultLayout.setOnClickListener(ViewResultClickListener(800, binding.viewResultLayout) {
            logClick(20)
            // This reads the state's success value, whereas an option tap reads
            // viewModel.voteDetails; if there is no success value, the tap does nothing.
            val details = viewModel.voteDetailsState.successValue ?: return@ViewResultClickListener
            VoteResultDialogFragment.newInstance(details).showSafely(childFragmentManager)
        })
    }

    fun bindTopic(topicInfo: VoteTopicInfo, isVoted: Boolean) {
        lastState = null
        // The previous timer is cancelled before a new one may replace it, so two timers never
        // write the state text.
        countdownTimer?.cancel()

        binding.titleText.text = topicInfo.content
        imageAdapter.setList(topicInfo.imageList)
        if (topicInfo.imageList.isNullOrEmpty()) {
            binding.imageList.visibility = View.GONE
        } else {
            binding.imageList.visibility = View.VISIBLE
        }

        if (topicInfo.isDoing) {
            // While running, every tick calls updateCountdown with reload true, so that whichever
            // tick first sees the vote no longer running triggers the reload.
            countdownTimer = countDown(true, 1000L) {
                updateCountdown(topicInfo, isVoted, true)
            }
        } else {
            updateCountdown(topicInfo, isVoted, false)
        }
    }

    /**
     * Any exception from one update is printed and swallowed, so a failing tick does not propagate
     * out of the timer callback.
     */
    fun updateCountdown(topicInfo: VoteTopicInfo, isVoted: Boolean, reload: Boolean) = try {
        if (topicInfo.isDoing) {
            // The remaining time is clamped at zero, and a missing end timestamp counts as zero.
            // For example, an end of 1_000_000 with a server time of 940_000 gives a delta of
            // 60_000, in the same units as the timestamps.
            val delta = ((topicInfo.voteEndTimestamp ?: 0L) - ServerClock.now()).coerceAtLeast(0L)
            val time = DateUtils2.formatDuration(delta)
            binding.stateText.text = String.format(timeFormat, time)
        } else {
            // Once the vote is no longer running, the timer stops itself and the adapter switches
            // to showing results.
            countdownTimer?.cancel()
            binding.stateText.setText(R.string.live_qa_over)
            optionAdapter.showResults()
            if (reload && !reloadRequested) {
                reloadRequested = true
                viewModel.requestVoteDetails()
            } else {
                // A topic first bound when already over (reload false) also sets the flag, so no
                // later reload happens from here.
                reloadRequested = true
            }
        }
        updateButtons(topicInfo, isVoted)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun hasAdminPermission(): Boolean {
        // With no room context, data service or role, this falls back to false.
        return currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions() ?: false
    }

    // region update buttons

    fun updateButtons(topicInfo: VoteTopicInfo, isVoted: Boolean) {
        // This early return also skips updateBottomSpacing, so the layout stays as last computed
        // until the state changes.
        if (topicInfo.getCurrentState() == lastState) return
        // The reference is cleared first; only the running, not-voted branch sets it again.
        voteNowButton = null
        lastState = topicInfo.getCurrentState()
        val isAdmin = hasAdminPermission()
        // Over: anonymous votes hide the results entry. Admins get both the close button and a
        // "create new" button, while everyone else gets no buttons.
        if (topicInfo.isOver) {
            if (topicInfo.isAnonymously == true) {
                binding.anonymousText.visibility = View.VISIBLE
                binding.viewResultLayout.visibility = View.GONE
            } else {
                binding.viewResultLayout.visibility = View.VISIBLE
                binding.anonymousText.visibility = View.GONE
            }
            if (isAdmin) {
                binding.negativeText.visibility = View.VISIBLE
                binding.positiveText.visibility = View.VISIBLE
                binding.positiveText.setBackgroundResource(com.lannonex.base.R.drawable.base_selector_theme_button)
                binding.positiveText.setTextColor(requireContext().getColor(com.lannonex.base.R.color.base_selector_color_theme_button_text))
                binding.positiveText.isEnabled = true
                binding.positiveText.setText(R.string.live_vote_create_new)
                binding.positiveText.setOnClickListener(CreateNewClickListener(800, binding.positiveText) {
                    showCreateNewDialog()
                })
            } else {
                binding.negativeText.visibility = View.GONE
                binding.positiveText.visibility = View.GONE
            }
        } else if (topicInfo.isDoing) {
            // While running, the results entry is shown only to admins on non-anonymous votes;
            // everyone else sees the anonymous text.
            if (topicInfo.isAnonymously == true || !isAdmin) {
                binding.anonymousText.visibility = View.VISIBLE
                binding.viewResultLayout.visibility = View.GONE
            } else {
                binding.anonymousText.visibility = View.GONE
                binding.viewResultLayout.visibility = View.VISIBLE
            }
            if (isAdmin) {
                binding.negativeText.visibility = View.VISIBLE
            } else {
                binding.negativeText.visibility = View.GONE
            }
            // After voting, the same button is restyled as a greyed label and loses its listener,
            // so it cannot submit again.
            if (isVoted) {
                binding.positiveText.visibility = View.VISIBLE
                binding.positiveText.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_f2f2f2_30dp)
                binding.positiveText.setTextColor(requireContext().getColor(com.lannonex.base.R.color.base_color_000000_20))
                binding.positiveText.setText(R.string.live_vote_voted)
                binding.positiveText.setOnClickListener(null)
            } else {
                voteNowButton = binding.positiveText
                binding.positiveText.visibility = View.VISIBLE
                binding.positiveText.setBackgroundResource(com.lannonex.base.R.drawable.base_selector_theme_button)
                binding.positiveText.setTextColor(requireContext().getColor(com.lannonex.base.R.color.base_selector_color_theme_button_text))
                binding.positiveText.setText(R.string.live_vote_vote_now)
                // The vote button starts enabled only if an option is already selected.
                updateSubmitButton()
                binding.positiveText.setOnClickListener(VoteNowClickListener(800, binding.positiveText) {
                    submitVote()
                })
            }
        } else {
            // In any other state, all action views and the state text are hidden.
            binding.negativeText.visibility = View.GONE
            binding.positiveText.visibility = View.GONE
            binding.stateText.visibility = View.GONE
            binding.viewResultLayout.visibility = View.GONE
            binding.anonymousText.visibility = View.GONE
        }
        updateBottomSpacing()
    }

    fun updateBottomSpacing() {
        // The list's bottom padding is 90dp while the bottom bar is visible and 8dp when both
        // buttons are gone, which leaves room for the bar.
        if (binding.negativeText.visibility == View.GONE && binding.positiveText.visibility == View.GONE) {
            binding.bottomLayout.visibility = View.GONE
            binding.optionList.setPaddings(bottom = 8.dp)
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.optionList.setPaddings(bottom = 90.dp)
        }
    }

    // endregion

    // region updateSubmitButton

    fun updateSubmitButton() {
        // This does nothing when no vote button is active; otherwise the button is enabled only
        // for a non-empty selected id.
        voteNowButton?.isEnabled = optionAdapter.selectedOptionId.isNullOrEmpty().not()
    }

    // endregion

    // region logEvent

    fun logEvent(event: String, block: (HashMap<String, Any>) -> Unit) {
        val params = hashMapOf<String, Any>()
        // Every event carries the entry source (0 if absent) and the current role code; the block
        // then adds its own keys before reporting.
        params["enter_source"] = arguments?.getInt("source") ?: 0
        params["roles"] = RoomStatisticsReporter.currentRoleCode()
        block(params)
        RoomStatisticsReporter.reportEventWithParams(event, params)
    }

    fun logClick(action: Int) = logEvent("room_vote_click") {
        it["action"] = action
    }

    // endregion

    // region submit

    fun showCreateNewDialog() {
        // The create-new flow logs action 17 on open, 18 on continue, and 19 on cancel.
        logClick(17)
        showDialog(
            messageResId = R.string.live_vote_create_new_tips,
            positiveButtonResId = R.string.live_vote_create_new_continue,
            positiveCallback = {
                logClick(18)
                it.dismiss()
                dismissAllowingStateLoss()
                VoteSettingDialogFragment.FACTORY.create(4).showSafely(requireActivity().supportFragmentManager)
            },
            negativeButtonResId = com.lannonex.base.R.string.base_cancel,
            negativeCallback = {
                logClick(19)
                it.dismiss()
            }
        )
    }

    fun submitVote() {
        // With no option selected, this returns before logging or voting.
        val optionId = optionAdapter.selectedOptionId ?: return
        logClick(13)
        viewModel.vote(optionId)
    }

    // endregion

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // While a loading message is shown, the dialog cannot be cancelled by back or outside
        // taps.
        dialog?.setCancelable(false)
    }


    // Ignores clicks that arrive within [interval] ms of the previously handled one
    class DismissClickListener(val interval: Long, val target: IconFontView, val onClick: () -> Unit) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes. Example with interval 800: a click handled at
         * 10_000 blocks a click at 10_500 (gap 500) but lets one through at 10_900 (gap 900).
         */
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                onClick.invoke()
            }
        }
    }

    /**
     * Uses the same throttle as DismissClickListener, keeping its own last-click time per button
     * instance.
     */
    class CreateNewClickListener(val interval: Long, val target: TextView, val onClick: () -> Unit) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                onClick.invoke()
            }
        }
    }

    /**
     * Uses the same throttle, so a quick double tap on close opens only one confirmation dialog.
     */
    class CloseVoteClickListener(val interval: Long, val target: TextView, val onClick: () -> Unit) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                onClick.invoke()
            }
        }
    }

    /**
     * Uses the same throttle, so a quick double tap submits the vote at most once per 800 ms.
     */
    class VoteNowClickListener(val interval: Long, val target: TextView, val onClick: () -> Unit) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                onClick.invoke()
            }
        }
    }

    /**
     * Uses the same throttle, so a quick double tap on the results entry shows only one results
     * dialog.
     */
    class ViewResultClickListener(val interval: Long, val target: LinearLayout, val onClick: () -> Unit) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                onClick.invoke()
            }
        }
    }
}

// Value of ViewGroup.LayoutParams.WRAP_CONTENT
private const val ViewGroupLayoutParamsWrapContent = -2
