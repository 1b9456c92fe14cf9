/*
 * Chooses the app's display language from English, simplified Chinese and traditional Chinese,
 * stores it as a BCP-47 tag under "language" in MMKVStore, and applies it to contexts.
 * attachBaseContext wraps a context with getLocale(), which resolves the locale once and caches it
 * in currentLocale. The stored tag wins; without one, the system locale is used if supported, else
 * English. wrapContext overwrites that cache and the JVM default locale, so saveLocale alone
 * leaves the cached locale unchanged until wrapContext is called.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.lannonex.utils.store.MMKVStore
import logging.Loggable
import java.util.Locale

object LocaleManager:Loggable {
    /**
     * Edits the passed context's own Resources configuration in place; on API 24+ it also returns
     * a new configuration context, while older versions return the same context.
     */
    fun wrapContext(context: Context, locale: Locale): Context {
        //先更新原context
        updateResourcesLocale(context, locale)
        // 立即记录
        currentLocale = locale
        // This changes the process-wide default locale, not just this context.
        Locale.setDefault(locale)
        var appContext = context
        val res = appContext.resources
        val metrics = res.displayMetrics
        // config is the live Configuration of res, not a copy, so the changes below alter the
        // existing resources.
        val config = res.configuration
        // 统一使用 setLayoutDirection(Locale) 处理 LTR / RTL
        config.setLayoutDirection(locale)

        when {
            // On API 24+ the locale list is set to the single chosen locale, replacing any
            // preferred-language list.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                config.setLocale(locale)
                config.setLocales(LocaleList(locale))
                res.updateConfiguration(config, metrics)
                appContext = appContext.createConfigurationContext(config)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                config.setLocale(locale)
                res.updateConfiguration(config, metrics)
            }

            else -> {
                // fallback
                config.locale = locale
                res.updateConfiguration(config, metrics)
            }
        }
        return appContext
    }
    /**
     * Builds a fresh Resources from a copy of the configuration; it returns null if the context
     * has no resources or construction throws.
     */
    private fun updateResourcesLocale(context: Context, locale: Locale): Resources? {
        return try {
            val resources = context.resources ?: return null
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            Resources(resources.assets, resources.displayMetrics, config)
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Cache read by getLocale; it stays null until the first getLocale or wrapContext call.
     */
    private var currentLocale: Locale? = null

    /**
     * 保存语言（BCP-47 tag）
     */
    fun saveLocale(locale: Locale) {
        MMKVStore.put("language", locale.toLanguageTag())
    }

    /**
     * 获取当前生效 Locale
     */
    fun getLocale(): Locale = currentLocale ?: run {
        // An empty result means nothing is stored, and parseLocale then returns the system-based
        // choice.
        val tag: String = MMKVStore.get("language", "")
        val system = getSystemLocale()
        // For example, a system locale of fr-FR yields English, while zh-CN is kept.
        val picked = pickSupportedLocale(system, Locale.ENGLISH)
        // For example, a stored "zh-TW" gives traditional Chinese, and a stored "de" falls back to
        // the system-based choice.
        val parsed = parseLocale(tag,picked)
        currentLocale = parsed
        parsed
    }
    fun getLanguageCode(): String {
        // Locale.CHINA equals SIMPLIFIED_CHINESE, so it also maps to "zh-cn"; any other locale
        // reports "en".
        return when (getLocale()) {
            Locale.SIMPLIFIED_CHINESE -> "zh-cn"
            Locale.TRADITIONAL_CHINESE -> "zh-tw"
            Locale.ENGLISH -> "en"
            else -> "en"
        }
    }

    /**
     * Reverses getLanguageCode for its three codes; null or any other string returns null.
     */
    fun localeFromCode(language: String?): Locale? {
        return when (language) {
            "zh-cn" -> Locale.SIMPLIFIED_CHINESE
            "zh-tw" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            else -> null
        }
    }
    fun attachBaseContext(base: Context?): Context? {
        if (base == null) return null
        return wrapContext(base, getLocale())
    }
    fun getSystemLocale(): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Takes the first entry of the user's preferred-language list.
            LocaleList.getDefault()[0]
        } else {
            @Suppress("DEPRECATION")
            Locale.getDefault()
        }

    private fun parseLocale(languageTag: String, defaultLocale: Locale): Locale {
        return try {
            if (languageTag.isEmpty()) {
                defaultLocale
            } else {
                val locale = Locale.forLanguageTag(languageTag)
                pickSupportedLocale(locale, defaultLocale)
            }
        } catch (_: Exception) {
            defaultLocale
        }
    }

    /**
     * Matching uses Locale.equals, so language, country and script must all match; for example,
     * "zh-Hant-TW" does not equal zh_TW and gets the default.
     */
    private fun pickSupportedLocale(locale: Locale, defaultLocale: Locale): Locale {
        return when {
            locale == Locale.ENGLISH -> locale
            locale == Locale.SIMPLIFIED_CHINESE -> locale
            locale == Locale.TRADITIONAL_CHINESE -> locale
            locale == Locale.CHINA -> locale
            else -> defaultLocale
        }
    }


}
