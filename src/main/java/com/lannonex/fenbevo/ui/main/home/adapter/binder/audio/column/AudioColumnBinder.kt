/*
 * Renders a feed section as a titled horizontal list of audio collections, with AudioColumnAdapter
 * drawing the cards. The nested list is configured only on its first bind and reused afterwards,
 * and each bind just replaces its data. Tapping a card opens the audio collection screen for that
 * card's collection.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.column

import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.utils.ktx.dp
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.intent.AudioCollectionIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import home.feed.BaseFeedItem
import decoration.LinearSpacingDecoration
import com.lannonex.widget.recycleview.FixTouchChildRecycleView

class AudioColumnBinder : BaseFeedItem() {
    private val layoutId = R.layout.app_home_audio_column
    private val spanSize = 4

    override fun bind(helper: BaseViewHolder, item: FeedData) {
        val rv = helper.getView<FixTouchChildRecycleView>(R.id.rv_column)
        helper.setText(R.id.tv_title, item.config.nameI18n?.firstText)
        // Setup runs only while the view has no adapter, so a recycled holder does not get a
        // second spacing decoration or click listener.
        if (rv.adapter == null) {
            rv.orientation = RecyclerView.HORIZONTAL
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.addItemDecoration(LinearSpacingDecoration(10.dp))
            val adapter = AudioColumnAdapter()
            rv.adapter = adapter
            adapter.setItemClickListener { _, _, position ->
                val column = adapter.data.getOrNull(position) ?: return@setItemClickListener
                adapter.data.getOrNull(position)?.refCollectionId?.let {
                    navigateWithArgs(
                        "/audio/collection/activity",
                        "/intent" to AudioCollectionIntent(it, 1, column.refBannerModuleConfigId)
                    )
                }
            }
        }
        (rv.adapter as AudioColumnAdapter).setList(item.info?.audioColumnList)
    }

    override fun getItemType2(): Int {
        return spanSize
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * True when info is null or the column list is null or empty.
     */
    override fun hasNoContent(item: FeedData): Boolean {
        return item.info?.audioColumnList.isNullOrEmpty()
    }

    override fun onCleared() {
    }
}
