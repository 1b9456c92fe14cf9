/*
 * Turns the inherited expireTime string into display text for a decoration entry. It shows the
 * permanent label when the value is -1, and otherwise the overdue label followed by the date
 * formatted as yy.MM.dd.
 */
package com.lannonex.user.data.model.decoration

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.R
import com.lannonex.base.data.model.backpack.BackpackBean
import com.lannonex.utils.ktx.getString2
import app.date.DateUtils2

data class DecorationItem(
    override val itemType: Int = 0
) : BackpackBean<Any>(), MultiItemEntity {

    fun getResourcesExpiryDateText(): String {
        val expireTimeNum = if (expireTime.isNullOrEmpty()) 0L else expireTime!!.toLong()
        // isPermanent parses expireTime again on its own, so a value of -1 returns the permanent
        // label and no date is formatted.
        return if (isPermanent())
            getString2(R.string.base_permanent)
        else {
            val realExpireTime = DateUtils2.formatMillis("yy.MM.dd", expireTimeNum)
            // When the formatted date is null or empty, an empty string is returned, so the
            // overdue label never appears without a date.
            if (realExpireTime.isNullOrEmpty()) ""
            else getString2(R.string.base_overdue) + " " + realExpireTime
        }
    }

    // An expire time of -1 marks an item that never expires
    fun isPermanent(): Boolean {
        // A null or empty expireTime is read as 0, which is not -1, so such an item is never
        // treated as permanent.
        val expireTimeNum = if (expireTime.isNullOrEmpty()) 0L else expireTime!!.toLong()
        return expireTimeNum == -1L
    }
}
