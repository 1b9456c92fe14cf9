/*
 * Builds one gift-notice floating window entry from nullable gift, sender and receiver beans.
 * Fields are copied once in init, so a null bean leaves its related fields null. The count
 * defaults to 1. fileKind sorts the gift into animated or static. tryMerge adds another item's
 * count only when canMerge accepts it.
 */
package app.gift

import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.widget.float_window.FloatWindowBase
import com.lannonex.widget.float_window.FloatWindowItem

/**
 * 一次送礼的浮窗条目。
 */
class GiftWindowItem(
    giftInfo:GiftItemBean?,
    senderUserInfo: UserBean?,
    receiverUserInfo: UserBean?,
    count: Long?,
) : GiftWindowEntry {
    /**
     * Kept private and exposed only through getCount, so the only change after construction is a
     * successful tryMerge.
     */
    private var count: Long = 1L
    var giftId: String? = null
    override val giftFileType: GiftFileType?
    override val giftIcon: String?
    var senderId: String? = null
    override val sendName: String?

    override val senderAvatar: String?
    var receiverId: String? = null
    override val receiverName: String?

    init {
        giftIcon = giftInfo?.imgUrl
        giftId = giftInfo?.id
        giftFileType = giftInfo?.getGiftFileType()

        senderId = senderUserInfo?.userId
        sendName = senderUserInfo?.remarkOrNickName
        senderAvatar =senderUserInfo?.uAvatar
        receiverId = receiverUserInfo?.userId
        receiverName = receiverUserInfo?.remarkOrNickName
        // A null count becomes 1, so an item built as GiftWindowItem(gift, a, b, null) reports
        // getCount() == 1.
        this.count = count ?: 1L
    }

    /**
     * 动画礼物（MP4_VAP、SVGA、MP4）为 1，其余为 0。
     */
    override val fileKind: Int
        get() = when (giftFileType) {
            // For example SVGA gives 1, while a null giftFileType or any other type falls to else
            // and gives 0.
            GiftFileType.MP4_VAP,
            GiftFileType.SVGA,
            GiftFileType.MP4 -> 1

            else -> 0
        }

    override fun getCount(): Long {
        return count
    }

    /**
     * Returns false for every input.
     */
    override fun canMerge(data: FloatWindowBase): Boolean {
        return false
    }

    override fun tryMerge(data: FloatWindowBase): Boolean {
        if (data is FloatWindowItem && canMerge(data)) {
            // Adds rather than replaces: an item with count 3 absorbing one with count 2 reaches
            // 5.
            count += data.getCount()
            return true
        }
        return false
    }


}
