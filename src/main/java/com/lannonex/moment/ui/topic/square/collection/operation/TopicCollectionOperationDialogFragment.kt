/*
 * Shows a small dialog for unfollowing one topic. newInstance puts the topic id in the arguments,
 * and onInitialize hands it to the view model. Taps on the two items go through debounced
 * listeners: one triggers the unfollow, the other closes the dialog. The unfollow result is
 * observed so that success shows a toast and closes the dialog.
 */
package com.lannonex.moment.ui.topic.square.collection.operation

import android.os.Bundle
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModel
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.TopicCollectionOperationDialogBinding
import error.report.reportError

@AndroidEntryPoint
class TopicCollectionOperationDialogFragment : Hilt_TopicCollectionOperationDialogFragment<TopicCollectionOperationDialogBinding>() {

    companion object {
        fun newInstance(topicId: String): TopicCollectionOperationDialogFragment {
            return TopicCollectionOperationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("topicId", topicId)
                }
            }
        }
    }

    val viewModel: TopicOperationViewModel by superViewModels()


    override fun getLayoutResId(): Int {
        return R.layout.moment_topic_collection_operation_dialog_fragment
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The success branch closes the dialog only after the toast; the failure branch only
        // reports the error and leaves the dialog open.
        observeResult(viewModel.unFollowResult, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            dismissAllowingStateLoss()
        }, {
            reportError(it)
        })
    }

    override fun onInitialize() {
        super.onInitialize()
        // Without a "topicId" argument, the view model gets an empty string instead.
        viewModel.updateTopicId(arguments?.getString("topicId") ?: "")
        onInitializeHook()
        // The topic id is set before the listeners are bound, so every accepted unfollow tap sees
        // the id from the arguments.
        bindClickListeners()
    }

    fun onInitializeHook() {

    }

   fun bindClickListeners() {
        val unfollowView = binding.itemUnfollow
        unfollowView.setOnClickListener(DebouncedClickListener(800L, unfollowView, this))
        val cancelView = binding.itemCancel
        cancelView.setOnClickListener(DebouncedDismissClickListener(800L, cancelView, this))
    }


}
