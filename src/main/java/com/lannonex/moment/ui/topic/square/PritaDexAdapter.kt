/*
 * Binds each MomentTopic row of the topic list into a TopicInfoView and a description text,
 * registers the ic_more icon for child clicks, and supports load-more paging.
 */
package com.lannonex.moment.ui.topic.square

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.R
import com.lannonex.moment.widget.topic.TopicInfoView
import app.recycler.ListenerBaseAdapter

class PritaDexAdapter(var moreEnabled: Boolean = false) :
    ListenerBaseAdapter<MomentTopic, BaseViewHolder>(R.layout.moment_list_item_topic_square), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ic_more)
    }

    override fun convert(holder: BaseViewHolder, item: MomentTopic) {
        holder.getView<TopicInfoView>(R.id.topic_view).apply {
            setInfo(item)
            // moreEnabled is read on every bind, so a change only shows on rows bound after it.
            setMoreEnabled(this@PritaDexAdapter.moreEnabled)
        }
        holder.setText(R.id.tv_desc, item.describe)
    }
}
