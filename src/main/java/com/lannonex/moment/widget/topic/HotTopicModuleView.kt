/*
 * Shows hot topics as a horizontally scrolling list in which each page is a vertical column of up
 * to two topics. setData groups the topics in pairs and hands them to TopicPagerAdapter. For each
 * page, that adapter lazily builds an inner vertical RecyclerView backed by TopicListAdapter,
 * which renders every topic with a TopicInfoView. A click listener set on this view goes to the
 * outer adapter, and each page copies it onto its inner adapter only when that inner adapter is
 * created, so the listener should be set before pages are bound.
 */
package com.lannonex.moment.widget.topic

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.R
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.chunked
import moment.databinding.TopicModuleViewBinding

class HotTopicModuleView : FrameLayout {
    private lateinit var binding: TopicModuleViewBinding
    private lateinit var adapter: TopicPagerAdapter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding =
            TopicModuleViewBinding.inflateWithRoot(LayoutInflater.from(context), this, true)
        binding.rvHotTopic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvHotTopic.setHasFixedSize(true)
        // Column width in pixels is the screen width minus 97dp and 32dp; for example, a 1080 px
        // screen at density 3 gives 1080 - 291 - 96 = 693 px.
        adapter = TopicPagerAdapter(ScreenUtils.getScreenWidth(context) - 97.dp - 32.dp)
        binding.rvHotTopic.adapter = adapter
    }

    fun setData(list: List<MomentTopic>?) {
        // Null or empty input hides the whole module and leaves the adapter's previous pages
        // untouched.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        // Each page of the horizontal list holds a column of two topics
        val data = list.chunked(2).map { it.toList() }.toMutableList()
        // Five topics give three pages, [t1, t2], [t3, t4] and [t5], so the last page may hold a
        // single topic.
        visibility = View.VISIBLE
        (binding.rvHotTopic.adapter as TopicPagerAdapter).setNewInstance(data)
    }

    /**
     * The 222dp default applies only when the adapter is built without a width; initView always
     * passes a computed one.
     */
    class TopicPagerAdapter(private val itemWidth: Int = 222.dp) :
        ListenerBaseAdapter<List<MomentTopic>, BaseViewHolder>(R.layout.moment_view_item_topic_module) {
        override fun convert(holder: BaseViewHolder, item: List<MomentTopic>) {
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_topic)
            // Setup runs once per recycled holder; reused holders keep their inner adapter and
            // only receive new data below. The click listener is copied at that moment, so pages
            // created before a later setOnItemClickListener call keep the old listener.
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                val adapter = TopicListAdapter()
                recyclerView.adapter = adapter
                recyclerView.layoutParams.width = itemWidth
                adapter.setOnItemClickListener(getOnItemClickListener())
            }
            (recyclerView.adapter as TopicListAdapter).setData2(item)
        }
    }

    /**
     * Binds one topic per row by passing it to the row's TopicInfoView.
     */
    class TopicListAdapter :
        ListenerBaseAdapter<MomentTopic, BaseViewHolder>(R.layout.moment_view_item_topic_module_list) {
        override fun convert(holder: BaseViewHolder, item: MomentTopic) {
            val topicInfoView = holder.getView<TopicInfoView>(R.id.topic_view)
            topicInfoView.setInfo(item)
        }
    }

    /**
     * Registers on the outer adapter; it reaches only inner lists that are created after this
     * call.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }
}
