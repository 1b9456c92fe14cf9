/*
 * Binds a home-feed row that shows one personal room card and opens that room on tap. bind draws
 * the card through RoomCardBinder, then attaches a new click listener that drops rapid repeat
 * taps, records a click statistic and joins the room with the row's tab id attached; a row whose
 * info has no personalRoom is not bound.
 */
package home.feed2

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import home.feed.BaseFeedItem
import home.room.card.RoomCardBinder
import live.stats.LiveStatistics

class HomeRoomItemDelegate : BaseFeedItem() {
    override fun getLayoutId(): Int = R.layout.app_home_room_item

    override fun getItemType2(): Int = 5

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        val roomData = item.info?.personalRoom ?: return
        RoomCardBinder.bind(holder, roomData)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                // 800ms 内的重复点击不处理
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    val id = roomData.id.orEmpty()
                    // This is null when info or the page list is missing, which gives -1 to the
                    // statistics and 0 to the navigation params; a room absent from the list gives
                    // -1 to both.
                    val index = item.info?.personalPageList?.getList()?.indexOf(roomData)
                    LiveStatistics.trackPersonalCardClick(item.config.id, id, index ?: -1, roomData.programTypeId)
                    NavigationHelper.joinTargetRoom(id, params = RoomStatisticalParams(4, index ?: 0).apply {
                        put("tab_id", item.config.id.orEmpty())
                    })
                }
            }
        })
    }

    /**
     * A room card always counts as content, so its row is always shown.
     */
    override fun hasNoContent(item: FeedData): Boolean {
        return false
    }

    override fun onCleared() {}
}
