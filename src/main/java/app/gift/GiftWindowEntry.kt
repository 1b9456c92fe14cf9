/*
 * Defines what a gift-notice floating window entry exposes: gift icon and file type, sender avatar
 * and name, and receiver name. Every entry reports view type 0 unless it overrides this.
 */
package app.gift

import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.widget.float_window.FloatWindowItem

/**
 * 送礼提示浮窗条目契约。
 */
interface GiftWindowEntry : FloatWindowItem {

    val giftIcon: String?

    override fun getItemViewType(): Int = 0

    val senderAvatar: String?

    val sendName: String?

    val receiverName: String?

    val giftFileType: GiftFileType?

}
