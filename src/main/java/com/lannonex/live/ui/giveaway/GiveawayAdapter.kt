/*
 * Binds giveaway gift rows: it loads the gift icon and, from drawState, shows at most one of the
 * countdown text, the receive button or the received layout. Each bind registers a text callback
 * under a key made from giftId and sort. It also tags the time view with that key, so a recycled
 * holder takes text only for the item it now shows. Callers push fresh countdown text through
 * updateTime, and setList drops callbacks left from the replaced list.
 */
package com.lannonex.live.ui.giveaway

import android.widget.ImageView
import android.widget.TextView
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.model.giveaway.GiveawayGiftBean
import com.lannonex.utils.ServerClock
import com.lannonex.utils.ktx.setVisibleOrGone

import app.date.DateUtils2
import app.recycler.ListenerBaseAdapter

class GiveawayAdapter : ListenerBaseAdapter<GiveawayGiftBean, BaseViewHolder>(R.layout.live_giveaway_item) {
    // Per-item callbacks keyed by giftId + sort, used to push countdown text into bound rows
    @JvmField
    val countdownCallbacks = mutableMapOf<String, (String?) -> Unit>()

    override fun convert(holder: BaseViewHolder, item: GiveawayGiftBean) {
        val imageView = holder.getView<ImageView>(R.id.image)
        imageView.loadImage(
            source = item.giftDTO?.getGiftIcon(),
            defaultImage = com.lannonex.base.R.drawable.base_bg_def_room
        )

        when (item.drawState) {
            "DOING" -> {
                // 进行中，显示时间
                holder.getView<TextView>(R.id.time).run {
                    // Initial text is the end time minus ServerClock.now(), e.g. end 90000 and now
                    // 30000 pass 60000 to formatDuration.
                    text = DateUtils2.formatDuration((item.countdownEndTime ?: 0L) - ServerClock.now())
                    setVisibleOrGone(true)
                }
                holder.getView<View>(R.id.receive).setVisibleOrGone(false)
                holder.getView<View>(R.id.receivedLayout).setVisibleOrGone(false)
            }

            "AVAILABLE" -> {
                holder.getView<View>(R.id.time).setVisibleOrGone(false)
                holder.getView<View>(R.id.receive).setVisibleOrGone(true)
                holder.getView<View>(R.id.receivedLayout).setVisibleOrGone(false)
            }

            "RECEIVED" -> {
                holder.getView<View>(R.id.time).setVisibleOrGone(false)
                holder.getView<View>(R.id.receive).setVisibleOrGone(false)
                holder.getView<View>(R.id.receivedLayout).setVisibleOrGone(true)
            }

            else -> {
                holder.getView<View>(R.id.time).setVisibleOrGone(false)
                holder.getView<View>(R.id.receive).setVisibleOrGone(false)
                holder.getView<View>(R.id.receivedLayout).setVisibleOrGone(false)
            }
        }

        // Plain concatenation, so giftId 12 with sort 3 gives "123".
        val key = "${item.giftId}${item.sort}"
        holder.getView<TextView>(R.id.time).tag = key
        // Rebinding the same key replaces its callback; the tag check stops text reaching a holder
        // that has since been rebound to another item.
        countdownCallbacks[key] = { time ->
            val timeView = holder.getView<TextView>(R.id.time)
            if (item.isDoing() && timeView.tag == key) {
                timeView.text = time
            }
        }
    }

    fun updateTime(item: GiveawayGiftBean?) {
        // Passes the item's own time string as given; nothing happens if no row registered this
        // key.
        countdownCallbacks["${item?.giftId}${item?.sort}"]?.invoke(item?.time)
    }

    // 清除监听数据
    override fun setList(list: Collection<GiveawayGiftBean>?) {
        // Cleared before super.setList so the rebinds of the new list register fresh callbacks.
        countdownCallbacks.clear()
        super.setList(list)
    }
}
