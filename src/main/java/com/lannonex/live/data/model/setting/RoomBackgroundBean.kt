/*
 * Describes one room background entry with its display fields and expiry time, and lets a label
 * adapter decide item identity by url. isYearSkin and enable can be written from outside; the
 * other properties are only set inside the class.
 */
package com.lannonex.live.data.model.setting

import app.date.DateUtils2
import app.recycler.BaseLabelAdapter

class RoomBackgroundBean : BaseLabelAdapter.DiffItem {
    var expireTime: Long? = null
        private set
    var name: String? = null
        private set
    var url: String? = null
        private set
    var sourceUrl: String? = null
        private set
    var id: String? = null
        private set
    var login: String? = null
        private set
    var isYearSkin: Boolean? = null
    var contentId: String? = null
        private set
    var type: String? = null
        private set
    var childType: String? = null
        private set
    var number: Long? = null
        private set
    var enable: Boolean? = null
    /**
     * Formats the same timestamp twice and joins the parts with a space, giving month.day then
     * hour:minute.
     */
    fun formatExpireTime(): String {
        return DateUtils2.formatMillis("MM.dd", expireTime) + " " + DateUtils2.formatMillis("HH:mm", expireTime)
    }

    // a background without url never matches another item
    override fun equalsItem(other: BaseLabelAdapter.DiffItem?): Boolean {
        return (other is RoomBackgroundBean) && url != null && url == other.url
    }
}
