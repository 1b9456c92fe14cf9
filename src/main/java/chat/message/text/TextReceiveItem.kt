package chat.message.text

import com.lannonex.base.R
import com.lannonex.message.R as MessageR

class TextReceiveItem : TextSendItem() {
    override val backgroundColor: Int
        get() = R.color.base_color_000000_90

    override fun getItemViewType(): Int {
        // Negated so received text rows get a different view type from sent ones.
        return super.getItemViewType() * -1
    }

    override fun isSender(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return MessageR.layout.message_item_schat_text_receive
    }

}
