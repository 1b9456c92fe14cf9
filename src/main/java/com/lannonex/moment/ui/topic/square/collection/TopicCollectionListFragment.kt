/*
 * Shows the user's collected topics as a tab in the topic picker, with a more icon on each row
 * that opens an operation dialog for that topic. It keeps the list in step with follow events: an
 * unfollow removes the row at once, while a follow, or an unfollow that empties the list, queues a
 * reload for the next resume.
 */
package com.lannonex.moment.ui.topic.square.collection

import androidx.lifecycle.Lifecycle
import androidx.core.os.bundleOf
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.support.event.moment.topic.TopicFollowEvent
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.ui.topic.square.BaseTopicTabListFragment
import com.lannonex.moment.ui.topic.square.collection.operation.TopicCollectionOperationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TopicCollectionListFragment : BaseTopicTabListFragment() {
    companion object {
        fun newInstance(params: EnterTopicPickerParams?): TopicCollectionListFragment {
            return TopicCollectionListFragment().apply {
                // Stored under "params" so onInitialize can read it back; null params are allowed.
                arguments = bundleOf(
                    "params" to params
                )
            }
        }
    }

    override val viewModel: TopicCollectionViewModel by superViewModels()

    override fun onInitialize() {
        super.onInitialize()
        pickerParams =
            @Suppress("DEPRECATION") arguments?.getSerializable("params") as? EnterTopicPickerParams
        adapter.moreEnabled = true
        adapter.setItemChildClickListener { adapter, view, position ->
            val topicId = adapter.getItem(position)?.id ?: return@setItemChildClickListener
            if (view.id == R.id.ic_more) {
                TopicCollectionOperationDialogFragment
                    .newInstance(topicId)
                    .showSafely(childFragmentManager)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicFollowEvent(event: TopicFollowEvent) {
        if (event.isFollow) {
            // The reload is deferred to ON_RESUME under the "REFRESH_DATA" key instead of running
            // at once.
            lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH_DATA") { performSearch() }
        } else {
            // indexOfFirst gives -1 when the topic isn't in the list, and nothing is removed then.
            adapter.data.indexOfFirst { it.id == event.topicId }.takeIf { it >= 0 }?.let {
                adapter.removeAt(it)
            }
            if (adapter.itemCount == 0) {
                lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH_DATA") { performSearch() }
            }
        }
    }
}
