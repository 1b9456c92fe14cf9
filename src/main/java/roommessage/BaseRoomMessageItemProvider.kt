/*
 * Base class for room message providers that report they do not use the standard style. The
 * standard view and bind hooks are final and return inert results, so subclasses cannot turn that
 * path back on.
 */
package roommessage

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider

abstract class BaseRoomMessageItemProvider : RoomMessageItemProvider() {

    final override fun isStandardStyle() = false

    /**
     * A bare placeholder view, which convertStandard never fills.
     */
    final override fun getStandardItemView(parent: ViewGroup, viewType: Int): View = View(parent.context)

    final override fun convertStandard(helper: BaseViewHolder, item: RoomMessage) = Unit

    override fun onChildClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
    }
}
