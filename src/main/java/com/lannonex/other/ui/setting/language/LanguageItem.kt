/*
 * Pairs a locale with the string resource that names it.
 */
package com.lannonex.other.ui.setting.language

import androidx.annotation.Keep
import androidx.annotation.StringRes
import java.util.Locale

@Keep
class LanguageItem(
    val locale: Locale,
    @StringRes
    val name: Int
)
