/*
 * Item provider for room messages shown with a not-supported layout. It claims every message and
 * sets the row background from the room theme. A click asks the action listener to run a
 * check_version action.
 */
package live.message

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider

class RoomNoSupportItemProvider : RoomMessageItemProvider() {

    companion object {}

    override fun convertThemed(holder: BaseViewHolder, data: RoomMessage, roomTheme: RoomTheme?) {
        super.convertThemed(holder, data, roomTheme)
        holder.getView<View>(R.id.layout_root).apply {
            // Only DARK gets the dark drawable; a null or any other theme uses the light one.
            if (roomTheme == RoomTheme.DARK) {
                setBackgroundResource(R.drawable.live_room_message_item_bg_drak)
            } else {
                setBackgroundResource(R.drawable.live_room_message_item_bg_light)
            }
        }
    }

    override val layoutId: Int get() = R.layout.live_room_message_no_support

    override fun matches(message: RoomMessage, position: Int) = true


    /**
     * A fixed negative view type for this layout, kept distinct from other item view types in the
     * list.
     */
    override val itemViewType: Int get() = -0x400

    override fun isStandardStyle() = false

    override fun onClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int) {
        super.onClick(helper, view, data, position)
        // The listener is optional; with none set, a click runs only the superclass handling.
        getOnActionListener()?.onAction("check_version", null)
    }

}
