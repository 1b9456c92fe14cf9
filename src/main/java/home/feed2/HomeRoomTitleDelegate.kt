/*
 * Renders the title row above the personal room cards, with a create button that either starts
 * room creation or opens the user's own room. attachAdapter subscribes the delegate to EventBus
 * and registers the button as a child click view. onRoomCreateEvent then writes the new room ids
 * into the first row of item type 7 and asks for a partial refresh with payload 1, which
 * bindPayloads turns into a redraw of the button alone. onCleared drops the subscription.
 */
package home.feed2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.event.room.RoomCreateEvent
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.ui.main.home.adapter.HomeFeedAdapter
import home.feed.BaseFeedItem
import live.stats.LiveStatistics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRoomTitleDelegate : BaseFeedItem() {
    override fun getLayoutId(): Int = R.layout.app_home_room_item_title

    override fun getItemType2(): Int = 7

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        holder.setText(R.id.tv_title, item.config.getName())

        bindCreateButton(holder, item)

        // The empty-state layout is hidden as soon as personalList has any entry, and shown when
        // it is null or empty.
        holder.setGone(R.id.layout_state, !item.info?.personalList.isNullOrEmpty())
    }

    override fun bindPayloads(holder: BaseViewHolder, item: FeedData, payloads: List<Any>) {
        super.bindPayloads(holder, item, payloads)

        payloads.forEach {
            // Payload 1 is the one onRoomCreateEvent sends; it redraws only the create button and
            // leaves the title and empty state as they are.
            if (it == 1) {
                bindCreateButton(holder, item)
            }
        }
    }

    private fun bindCreateButton(holder: BaseViewHolder, item: FeedData) {
        holder.setGone(R.id.layout_create, false)

        // A null roomId shows the add icon and the create label; any non-null roomId, even an
        // empty one, shows the channel icon and label.
        when (item.config.roomId == null) {
            true -> {
                holder.setText(R.id.iv_create, com.lannonex.base.R.string.base_ic_add_line)
                holder.setText(R.id.tv_create, com.lannonex.live.R.string.live_room_channel_create)
            }

            false -> {
                holder.setText(R.id.iv_create, com.lannonex.base.R.string.base_ic_mine_channel_line)
                holder.setText(R.id.tv_create, com.lannonex.user.R.string.user_index_channel)
            }
        }
    }

    override fun attachAdapter(adapter: HomeFeedAdapter) {
        super.attachAdapter(adapter)
        // Registration happens only when not already registered, since EventBus rejects a second
        // registration of the same subscriber when attachAdapter runs again.
        EventBus.getDefault().takeUnless { it.isRegistered(this) }?.register(this)
        adapter.addChildClickViewIds(R.id.layout_create)
    }

    override fun onItemClick(adapter: HomeFeedAdapter, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        if (view.id != R.id.layout_create) return
        val item = adapter.getItemOrNull(position) ?: return

        LiveStatistics.trackEvent("live_create_radio_click")
        val roomId = item.config.roomId
        // With a null or empty room id the tap opens the create screen; otherwise it joins that
        // room.
        if (roomId.isNullOrEmpty()) {
            navigateWithArgs("/live_new/room/create/channel_activity/", "/room/create/entryType" to 1)
        } else {
            NavigationHelper.joinTargetRoom(roomId, params = RoomStatisticalParams(5))
        }
    }

    override fun onCleared() {
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCreateEvent(event: RoomCreateEvent) {
        val adapter = adapter ?: return
        val item = adapter.data.firstOrNull { it.itemType == 7 } ?: return
        val index = adapter.data.indexOf(item)
        item.config.roomId = event.room.rId
        item.config.displayRoomId = event.room.rDisplayId
        // Adapter positions count header rows, so the data index is shifted by headerLayoutCount
        // before notifying.
        adapter.notifyItemChanged(index + adapter.headerLayoutCount, 1)
    }

    override fun hasNoContent(item: FeedData): Boolean {
        return false
    }
}
