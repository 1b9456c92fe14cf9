/*
 * Answers build and environment questions and memoizes lookups in a process-wide map. With
 * getBuildType fixed to RELEASE and isDebuggable fixed to false, isProductionBuild is always true,
 * isDevEnvironment and isDebugOrDevTest are always false, and getISO returns the cached network
 * ISO unchanged.
 */
package com.lannonex.base.support.helper

import android.app.Activity
import android.os.Build
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.utils.AppUtils
import com.lannonex.utils.MetaDataUtils
import app.debug.DebugBuildConfig
import network.NetworkUtils
import com.lannonex.base.ui.transparent.TransparentActivity
import java.util.HashMap

object ProjectHelper {

    private val cache = HashMap<String, Any?>()

    // 非正式环境下由调试配置决定最终的ISO
    fun getISO(): String {
        val value = getNotNullValue("iso") {
            (NetworkUtils.getNetworkIso(AppUtils.getApp()) ?: "")
        }
        return if (isProductionBuild()) value else DebugBuildConfig.resolveIso(value)
    }

    fun isDebugOrDevTest(): Boolean {
        val buildType = getBuildType()
        return buildType.equals("DEBUG", ignoreCase = true)
                || buildType.equals("DEVTEST", ignoreCase = true)
    }

    fun isDevEnvironment(): Boolean {
        return !isProductionBuild()
    }

    fun isProductionBuild(): Boolean {
        return !isDebuggable()
    }

    fun getStableActivity(): Activity? {
        // Returns an activity found by the lifecycle manager that is neither a TransparentActivity
        // nor finishing, or null when none matches.
        return ActivityLifecycleManager.instance.findActivity { activity ->
            activity !is TransparentActivity && !activity.isFinishing
        }
    }

    // RELEASE
    fun getBuildType(): String {
        return "RELEASE"
    }

    // false
    fun isDebuggable(): Boolean {
        return false
    }

    val channel: String by lazy {
        // Read once on first access; falls back to "official" when the meta-data is absent.
        MetaDataUtils.getStringMetaData("CHANNEL") ?: "official"
    }

    val deviceModel: String by lazy {
        "${Build.BRAND} ${Build.MODEL} ${Build.VERSION.RELEASE}"
    }

    val isDebugVariant: Boolean
        get() = getBuildType().equals("DEBUG", ignoreCase = true)

    val isDevTestVariant: Boolean
        get() = getBuildType().equals("DEVTEST", ignoreCase = true)

    fun <V> getNotNullValue(key: String, factory: () -> V): V {
        // A null factory result is stored, but a stored null reads the same as a missing key, so
        // the factory runs again on the next call.
        val value = cache[key] ?: factory().also { cache[key] = it }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    fun <V> getOrComputeCachedDefault(key: String, factory: () -> V): V {
        val value = cache[key] ?: factory().also { cache[key] = it }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
