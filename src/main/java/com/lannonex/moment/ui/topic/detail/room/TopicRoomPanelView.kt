/*
 * Shows a topic's discussion rooms in a horizontal list, and the panel hides itself when there are
 * none. setData fills the adapter and sets the visibility in one step. getItem and the click
 * listener both look rows up with getItemOrNull, so a stale position gives null or no callback.
 */
package com.lannonex.moment.ui.topic.detail.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.data.model.topic.MomentTopic
import moment.databinding.TopicDetailsRoomPanelBinding

/**
 * The topic's discussion rooms: a title over a horizontal list. The panel hides itself when the
 * topic has no rooms.
 */
class TopicRoomPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the panel layout as a child of this FrameLayout.
     */
    private val binding = TopicDetailsRoomPanelBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = TopicDiscussRoomAdapter()

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The panel starts hidden, so it takes no space until setData receives a non-empty list.
        visibility = GONE
    }

    fun setData(list: List<MomentTopic.DiscussRoomBean>?) {
        adapter.setList(list)
        // A null or empty list gives GONE; a list with one room gives VISIBLE.
        visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
    }

    fun getRecyclerView(): RecyclerView = binding.recyclerView

    fun getItem(position: Int): MomentTopic.DiscussRoomBean? = adapter.getItemOrNull(position)

    fun setItemClickListener(listener: (MomentTopic.DiscussRoomBean) -> Unit) {
        adapter.setItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let(listener)
        }
    }
}
