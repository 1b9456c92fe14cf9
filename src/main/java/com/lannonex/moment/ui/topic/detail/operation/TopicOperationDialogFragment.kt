/*
 * Shows a dialog of topic actions: unfollow, bind the topic to the current room, and cancel.
 * newInstance stores topicId and isFollow in the arguments, and onInitialize reads them back to
 * set the view model's topic and choose which items are visible. Clicks hand the work to
 * TopicOperationViewModel, and onInitializeAfter observes its two results. On success the dialog
 * dismisses itself; on failure it only reports the error.
 */
package com.lannonex.moment.ui.topic.detail.operation

import android.os.Bundle
import android.view.View
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.TopicOperationDialogBinding
import app.facade.ChannelService2
import app.facade.LiveRoomManager
import error.report.reportError

@AndroidEntryPoint
class TopicOperationDialogFragment : Hilt_TopicOperationDialogFragment<TopicOperationDialogBinding>() {
    val viewModel: TopicOperationViewModel by superViewModels()
    var listener: OperationListener? = null

    companion object {
        fun newInstance(
            topicId: String, isFollow: Boolean
        ): TopicOperationDialogFragment {
            return TopicOperationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("topicId", topicId)
                    putBoolean("isFollow", isFollow)
                }
            }
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Unfollow success shows a toast and then dismisses; a failure is only reported, so the
        // dialog stays open.
        observe(viewModel.unFollowResult, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            dismissAllowingStateLoss()
        }, {
            reportError(it)
        })
        observe(viewModel.bindRoomResult, {
            // The room is resumed after the dismiss call, and only when binding succeeded.
            dismissAllowingStateLoss()
            roomService.resumeRoom()
        }, {
            reportError(it)
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.moment_topic_details_operation_dialog_fragment
    }

    override fun onInitialize() {
        super.onInitialize()
        // A missing topicId argument reaches updateTopicId as null, and it stores that as an empty
        // string.
        viewModel.updateTopicId(arguments?.getString("topicId"))
        bindFollowState()
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Each item uses the same 800 ms throttle interval.
        binding.itemUnfollow.setThrottledClick(800L) {
            // The listener is called before the request starts, so it fires even if the unfollow
            // later fails.
            listener?.onConfirm()
            viewModel.unFollow()
        }
        binding.itemBindingRoom.setThrottledClick(800L) {
            val roomId = roomService.currentRoomId()
            // With no current room id (null or empty), the dialog just closes and sends no bind
            // request.
            if (roomId.isNullOrEmpty()) {
                dismissAllowingStateLoss()
            } else {
                val extra = HashMap<String, Any?>()
                extra["topicId"] = viewModel.topicId
                extra["enter_source"] = 3
                extra["action"] = 1
                // The tracking payload records the room's channelCount under the "roles" key.
                extra["roles"] = ChannelService2.getService().channelCount
                // The unchecked cast is needed because the map is built with nullable values but
                // trackEvent takes Map<String, Any>.
                @Suppress("UNCHECKED_CAST")
                ChannelService2.getService().trackEvent("room_topic_set", extra as Map<String, Any>)
                viewModel.bindRoom(roomId)
            }
        }
        binding.itemCancel.setThrottledClick(800L) {
            dismissAllowingStateLoss()
        }
    }

    // Binding a room is only offered to admins of the current room
    fun updateAdminView() {
        // Both checks must pass; a null role type counts as no admin permission, so the item is
        // hidden.
        val canShowBind =
            roomService.getCurrentRoom() != null && roomService.getRoomRoleType()?.haveAdminPermissions() == true
        binding.itemBindingRoom.visibility = if (canShowBind) View.VISIBLE else View.GONE
    }

    fun bindFollowState() {
        updateAdminView()
        // Missing arguments fall back to false, which hides the unfollow item.
        val isFollow = arguments?.getBoolean("isFollow") ?: false
        binding.itemUnfollow.visibility = if (isFollow) View.VISIBLE else View.GONE
    }

    interface OperationListener {
        fun onConfirm()
    }

    /**
     * This getter fetches roomManager again on every access instead of caching it.
     */
    val roomService: LiveRoomManager get() = ChannelService2.getService().roomManager

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the destroyed dialog from keeping a reference to its caller.
        listener = null
    }
}
