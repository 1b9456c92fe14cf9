/*
 * Renders room-collect reminder messages in the room message list under view type 9. matches
 * accepts only RoomCollectRemindMessage instances. A click runs the base handling, then passes the
 * message to the action listener, if one is set.
 */
package remind

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomCollectRemindMessage

class RoomCollectRemindItemProvider : RoomMessageItemProvider() {
    /**
     * Must not collide with view type 8 or with the types of other providers in the list.
     */
    override val itemViewType: Int = 9
    override val layoutId = R.layout.live_room_audio_message_remind_collect_room

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomCollectRemindMessage
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RoomMessage,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // The action is keyed by this class's simple name so that a shared listener can route it.
        getOnActionListener()?.onAction(RoomCollectRemindItemProvider::class.java.simpleName, data)
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
    }
}
