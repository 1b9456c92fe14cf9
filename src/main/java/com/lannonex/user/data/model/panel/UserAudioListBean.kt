/*
 * Audio list entry with its creation date as text and as a millisecond timestamp.
 */
package com.lannonex.user.data.model.panel

import app.date.DateUtils2
import com.lannonex.base.data.model.audio.AudioBean

class UserAudioListBean : AudioBean() {
    var createdDate: String? = null
    var createdDateTimestamp: Long? = null
    /**
     * Both formatters read only createdDateTimestamp, never the createdDate text.
     */
    fun formatHm(): String? = DateUtils2.formatMillis("HH:mm", createdDateTimestamp)
    fun formatMonthAndDay(): String? = DateUtils2.formatMillis("MM-dd", createdDateTimestamp)
}
