/*
 * Shows received text messages by reusing the sending item's binding and changing only the layout,
 * background colour, sender flag and view type.
 */
package chat.message.text

import com.lannonex.base.R
import com.lannonex.message.R as MessageR

class TextReceiveItem : TextSendItem() {
    override val backgroundColor: Int
        get() = R.color.base_color_000000_90

    override val itemViewType: Int get() {
        // Negating the sender's type gives received text its own view type, so the adapter never
        // mixes the two layouts.
        return super.itemViewType * -1
    }

    override fun isSender(): Boolean {
        return false
    }

    override val layoutId: Int get() {
        return MessageR.layout.message_item_schat_text_receive
    }

}
