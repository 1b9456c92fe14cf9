/*
 * Stores translations keyed by locale code and picks the text for the app's current locale,
 * falling back to English when it is missing or empty.
 */
package com.lannonex.base.data.model.common

import app.locale.LocaleManager
import java.io.Serializable
import java.util.Locale

/**
 * 国际化文本
 * locale 固定为zhCN、zhTW、en
 */
class I18nText: HashMap<String, String>(), Serializable {
    /**
     * Only locales equal to these three constants map to keys; any other locale, such as a
     * regional English variant, yields null.
     */
    private fun getTextByLocale(locale: Locale): String? = when (locale) {
        Locale.SIMPLIFIED_CHINESE ->
            get("zhCN")

        Locale.TRADITIONAL_CHINESE ->
            get("zhTW")

        Locale.ENGLISH ->
            get("en")

        else ->
            null
    }

    val firstText: String?
        get() {
            var text = getTextByLocale(LocaleManager.getLocale())
            if (text.isNullOrEmpty()) {
                text = getTextByLocale(Locale.ENGLISH)
            }
            return text
        }
}
