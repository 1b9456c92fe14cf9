/*
 * Keeps a capped, newest-first history of gifts sent in a room, built from RTM messages received
 * while the room runs. onStart registers the manager with the room's RTM service and onStop
 * unregisters it and drops the history. Messages flow from onMessageReceived2 through
 * handleSignallingMessage and handleGiftSignalling into addRecords, which trims before inserting.
 * A single gift signalling yields one record per receiver, all sharing one timestamp. getRecords
 * hands out a copy of the list.
 */
package app.room.gift

import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.data.model.signalling.core.GiftSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomRtmService
import app.rtm.RtmEventListener

open class GiftRecordManager : AbstractRoomAbility(), RtmEventListener {

    /**
     * Index 0 holds the latest record, so the tail holds the oldest ones that trimming removes.
     */
    private val records: ArrayList<GiftRecord> = ArrayList()

    override fun onReconnected() {
        super.onReconnected()
    }

    override fun onTokenExpired() {
        super.onTokenExpired()
    }

    fun addRecord(record: GiftRecord) {
        // Trimming runs before the insert, so the size can sit above 500 until the next add: 500
        // plus one gives 501, and the next add trims to 401 before inserting.
        trimRecords() // 每次添加元素时调用清理方法
        records.add(0, record)
    }

    fun addRecords(list: List<GiftRecord>?) {
        if (list.isNullOrEmpty()) return

        trimRecords() // 批量添加前也需要清理
        // The batch keeps its own order at the front, ahead of every older record.
        records.addAll(0, list)
    }


    open fun handleGiftSignalling(signallingData: GiftSignalling) {
        // Signalling with no sender or gift is dropped; a missing receiver list gives null, which
        // addRecords ignores, and a missing count is stored as 0.
        val sender = signallingData.fromUserInfo ?: return
        val gift = signallingData.giveGiftInfo ?: return
        val time = System.currentTimeMillis()

        // 创建GiftRecord列表
        val giftRecords = signallingData.toUserInfoList?.mapTo(mutableListOf()) { receiver ->
            GiftRecord(sender, receiver, gift, signallingData.giftCount ?: 0L, time)
        }

        // 使用addRecords方法处理数据
        addRecords(giftRecords)
    }

    // 超过500条时移除最旧的100条
    fun trimRecords() {
        if (records.size > 500) {
            // With 501 records, indices 401 to 500 are cleared through the subList view, leaving
            // 401.
            val subList = records.subList(records.size - 100, records.size)
            subList.clear()
        }
    }


    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, source: String?) {
        super.onMessageReceived2(rtmMessage, userId, source)
        handleSignallingMessage(rtmMessage)
    }

    fun handleSignallingMessage(rtmMessage: RtmMessage) {
        if (rtmMessage !is SignallingMessage) {
            return
        }

        val signallingData = rtmMessage.signallingData
        when (signallingData) {
            is GiftSignalling -> handleGiftSignalling(signallingData) // 调用处理礼物信令的方法
        }
    }

    fun getRecords(): ArrayList<GiftRecord> {
        // The list is copied, so changes to it leave the history alone, but the GiftRecord objects
        // are shared.
        return ArrayList(records) // 返回记录的副本
    }

    class GiftRecord(
        sender: UserBean,
        receiver: UserBean,
        gift: GiftItemBean,
        giftCount: Long,
        time: Long
    ) {

        /**
         * Values are read from the beans once at construction, so later changes to those beans are
         * not reflected here.
         */
        var senderId: String? = sender.userId
        var senderAvatar: String? = sender.uAvatar
        var senderName: String? = sender.remarkOrNickName
        var receiverAvatar: String? = receiver.uAvatar
        var receiverName: String? = receiver.remarkOrNickName
        var giftCount: Long? = giftCount
        var giftName: String? = gift.getGiftName()
        var giftIcon: String? = gift.getGiftIcon()
        var time: Long? = time
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        roomContext?.getRoomRtmService()?.add(this)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        roomContext?.getRoomRtmService()?.remove(this)
        records.clear()
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
    }
}
