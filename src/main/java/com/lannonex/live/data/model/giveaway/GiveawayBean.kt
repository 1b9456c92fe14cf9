/*
 * Models a giveaway and works out its overall progress from the draw state of each configured gift
 * award. It scans giftAwardConfigList in order using GiveawayGiftBean's state checks, and a null
 * list behaves like an empty one.
 */
package com.lannonex.live.data.model.giveaway

import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable

class GiveawayBean(
    var id: String? = null,
    var startDate: Long? = 0L,
    var endDate: Long? = 0L,
    var explain: String? = null,
    var explainI18n: I18nText? = null,
    var giftAwardConfigList: List<GiveawayGiftBean>? = null,
    var receiveGiftList: List<GiveawayGiftBean>? = null,
    var iconUrl: String? = null,
    var imageUrl: String? = null,
    var imageUrlI18n: I18nText? = null,
    var state: Boolean? = false,
    var title: String? = null,
    var titleI18n: I18nText? = null,
) : Serializable {
    /**
     * Returns the first award in DOING state, or null if there is none.
     */
    fun getDoing(): GiveawayGiftBean? {
        giftAwardConfigList?.forEach {
            if (it.isDoing()) {
                return it
            }
        }
        return null
    }

    // Comma-separated gift ids of the received gifts
    fun getGiftIds(): String {
        val buffer = StringBuffer()
        val list = receiveGiftList
        list?.forEachIndexed { index, it ->
            if (index == list.size - 1) {
                buffer.append(it.giftDTO?.id)
            } else {
                buffer.append(it.giftDTO?.id).append(",")
            }
        }
        return buffer.toString()
    }

    fun getListIndex(data: GiveawayGiftBean?): Int {
        // Gives -1 if data is not in the list, but 0 if the list is null.
        return giftAwardConfigList?.indexOf(data) ?: 0
    }

    fun getListSize(): Int {
        return giftAwardConfigList?.size ?: 0
    }

    fun isAvailable(): Boolean {
        giftAwardConfigList?.forEach {
            if (it.isAvailable()) {
                return true
            }
        }
        return false
    }

    /**
     * Stays true for a null or empty list, since only an award that is not RECEIVED clears the
     * flag.
     */
    fun isCompleted(): Boolean {
        var isCompleted = true
        giftAwardConfigList?.forEach {
            if (!it.isReceived()) {
                isCompleted = false
            }
        }
        return isCompleted
    }
}
