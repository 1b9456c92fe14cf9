/*
 * Maps each digit character to its own day-number drawable for ImageTextView, so the characters of
 * "12" resolve to app_sign_in_day_1 and then app_sign_in_day_2.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import com.lannonex.fenbevo.R
import com.lannonex.widget.ImageTextView

class SignInDayIconAdapter : ImageTextView.LocalResAdapter() {
    override fun getDrawableRes(item: Char): Int? {
        return when (item) {
            '0' -> {
                R.drawable.app_sign_in_day_0
            }
            '1' -> {
                R.drawable.app_sign_in_day_1
            }
            '2' -> {
                R.drawable.app_sign_in_day_2
            }
            '3' -> {
                R.drawable.app_sign_in_day_3
            }
            '4' -> {
                R.drawable.app_sign_in_day_4
            }
            '5' -> {
                R.drawable.app_sign_in_day_5
            }
            '6' -> {
                R.drawable.app_sign_in_day_6
            }
            '7' -> {
                R.drawable.app_sign_in_day_7
            }
            '8' -> {
                R.drawable.app_sign_in_day_8
            }
            '9' -> {
                R.drawable.app_sign_in_day_9
            }
            else -> {
                // Any non-digit character, such as a space or '-', has no drawable and yields
                // null.
                null
            }
        }
    }
}
