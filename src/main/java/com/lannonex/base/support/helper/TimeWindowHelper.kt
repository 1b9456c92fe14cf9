/*
 * Switches between regular and promotional resources depending on whether the current time falls
 * inside one fixed window.
 */
package com.lannonex.base.support.helper

import android.graphics.drawable.Drawable
import app.date.DateUtils2

object TimeWindowHelper {

    /**
     * 当前时间是否在活动时间段内
     */
    fun isPromotionActive(): Boolean {
        val nowMills = DateUtils2.currentTimeMillis()
        // The lower bound is inclusive and the upper bound exclusive; both are fixed millisecond
        // values compared with DateUtils2's clock.
        return 1674230400000L <= nowMills && nowMills < 1675612800001L
    }

    fun chooseInt(oldDrawable: Int, newDrawable: Int): Int {
        return if (TimeWindowHelper.isPromotionActive()) {
            newDrawable
        } else {
            oldDrawable
        }
    }

    fun chooseDrawable(oldDrawable: Drawable?, newDrawable: Drawable?, block: (isToNew: Boolean) -> Unit): Drawable? {
        // The callback receives the result of its own window check before the drawable is chosen.
        block(isPromotionActive())
        return if (isPromotionActive()) {
            newDrawable
        } else {
            oldDrawable
        }
    }
}
