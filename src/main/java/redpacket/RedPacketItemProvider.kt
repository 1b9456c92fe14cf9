/*
 * Binds red-packet post messages in the room chat list. It claims any RedPacketPostMessage and
 * draws its type, wish text, background and state label. Taps on the packet area go to the action
 * listener. Full binds and payload-2 partial binds both run bindRedPacket, so view state is set in
 * one place. A packet the user already picked up, or one that cannot be opened, gets a disabled
 * background, visible state text and a half-transparent label.
 */
package redpacket

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.room.chat.RoomChatItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.redpacket.RedPacketPostMessage

class RedPacketItemProvider : RoomChatItemBinder() {
    override val itemViewType = 10
    override val layoutId = R.layout.live_room_audio_message_red_packet_show_layout

    init {
        // Registers the packet area for child clicks, which is what lets onChildClick receive taps
        // on cl_red_packet.
        addChildClickViewIds(R.id.cl_red_packet)
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        bindRedPacket(helper, item)
    }
    override fun convert(helper: BaseViewHolder, item: RoomMessage, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach { payload ->
            // 载荷 2：重新绑定红包
            when (payload) {
                // Any other payload value passes through without rebinding the packet.
                2 -> bindRedPacket(helper, item)
            }
        }
    }


    override fun matches(message: RoomMessage, position: Int): Boolean = message is RedPacketPostMessage

    override fun onChildClick(helper: BaseViewHolder, view: View, data: RoomMessage, position: Int) {
        super.onChildClick(helper, view, data, position)

        if (view.id == R.id.cl_red_packet) {
            // The listener gets the simple name "RedPacketItemProvider" as its key, together with
            // the whole message.
            getOnActionListener()?.onAction(RedPacketItemProvider::class.java.simpleName, data)
        }
    }


    private fun bindRedPacket(holder: BaseViewHolder, message: RoomMessage) {
        // Unchecked cast: callers must pass only messages that matched, or a ClassCastException is
        // thrown. With null packetInfo no view is touched.
        val packetInfo = (message as RedPacketPostMessage).packetInfo
        if (packetInfo != null) {
            var canPickup = true
            val tvType = holder.getView<TextView>(R.id.tv_type)
            // A null redPacket counts as not normal and shows the random-type text.
            tvType.setText(if (packetInfo.redPacket?.isNormalType() == true) R.string.live_red_packet_message_type_normal else R.string.live_red_packet_message_type_random)

            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            packetInfo.redPacket?.let { redPacket ->
                val state = if (packetInfo.selfPickup || !redPacket.isCanOpen()) {
                    ivBg.setImageResource(R.drawable.live_room_message_ic_red_packet_disable_bg)
                    canPickup = false
                    View.VISIBLE
                } else {
                    ivBg.setImageResource(R.drawable.live_room_message_ic_red_packet_bg)
                    View.GONE
                }

                // 红包留言
                holder.setText(R.id.tv_wish_desc, redPacket.redPacketMessage)
                val tvState = holder.getView<TextView>(R.id.tv_state)
                tvState.visibility = state
                // The text is set even when hidden. It is received if the user picked it up, else
                // expired if isExpired, else received-out.
                tvState.text = tvState.context.getString(if (packetInfo.selfPickup) {
                    R.string.live_red_packet_message_state_received
                } else {
                    if (redPacket.isExpired()) {
                        R.string.live_red_packet_message_state_expired
                    } else {
                        R.string.live_red_packet_message_state_received_out
                    }
                })

                val ivRedPacketLabel = holder.getView<ImageView>(R.id.iv_red_packet_label)
                // The label dims to 0.5 exactly when the disabled branch ran. A null redPacket
                // skips this whole block.
                ivRedPacketLabel.alpha = if (canPickup) {
                    1.0f
                } else {
                    0.5f
                }
            }
        }
    }
}
