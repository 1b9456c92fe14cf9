package com.lannonex.utils.store

import android.content.Context
import com.lannonex.utils.AppUtils
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store. Values live in MMKV where its native library loads; where it does
 * not (as on a desktop JVM), in SharedPreferences. A group names a separate file ("mmkv_default"
 * when none).
 */
object MMKVStore {

    private const val DEFAULT_GROUP = "mmkv_default"

    @Volatile
    private var mmkvReady: Boolean? = null

    /** Starts MMKV; when its native library cannot load, the store keeps to SharedPreferences. */
    @JvmStatic
    fun init(context: Context) {
        mmkvReady = try {
            MMKV.initialize(context)
            true
        } catch (e: Throwable) {
            false
        }
    }

    private fun ready(): Boolean = mmkvReady ?: run { init(AppUtils.getApp()); mmkvReady!! }

    /** The MMKV file of [group], or null where MMKV does not run. */
    @JvmStatic
    fun getMMKV(group: String?): MMKV? {
        if (!ready()) return null
        return if (group == null) MMKV.defaultMMKV() else MMKV.mmkvWithID(group)
    }

    /** Stores [value] (String, Boolean, Int, Long, Float, Double or a String set) under [key]. */
    @JvmStatic
    @JvmOverloads
    fun put(key: String, value: Any?, group: String? = null) {
        val mmkv = getMMKV(group)
        if (mmkv != null) {
            when (value) {
                null -> mmkv.removeValueForKey(key)
                is String -> mmkv.encode(key, value)
                is Boolean -> mmkv.encode(key, value)
                is Int -> mmkv.encode(key, value)
                is Long -> mmkv.encode(key, value)
                is Float -> mmkv.encode(key, value)
                is Double -> mmkv.encode(key, value)
                is Set<*> -> mmkv.encode(key, value.map { it.toString() }.toSet())
                else -> throw IllegalArgumentException("cannot store ${value.javaClass.name}")
            }
            return
        }
        SPStore.preferences.put(key, value, group ?: DEFAULT_GROUP)
    }

    /** The value under [key], of the type of [defaultValue]; [defaultValue] when none is stored. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun <T> get(key: String, defaultValue: T, group: String? = null): T {
        val mmkv = getMMKV(group)
        if (mmkv != null) {
            if (!mmkv.containsKey(key)) return defaultValue
            return when (defaultValue) {
                is String -> mmkv.decodeString(key, defaultValue)
                is Boolean -> mmkv.decodeBool(key, defaultValue)
                is Int -> mmkv.decodeInt(key, defaultValue)
                is Long -> mmkv.decodeLong(key, defaultValue)
                is Float -> mmkv.decodeFloat(key, defaultValue)
                is Double -> mmkv.decodeDouble(key, defaultValue)
                is Set<*> -> mmkv.decodeStringSet(key, defaultValue as Set<String>)
                else -> mmkv.decodeString(key, null)
            } as T
        }
        return SPStore.preferences.get(key, defaultValue, group ?: DEFAULT_GROUP)
    }

    @JvmStatic
    @JvmOverloads
    fun remove(key: String, group: String? = null) {
        val mmkv = getMMKV(group)
        if (mmkv != null) mmkv.removeValueForKey(key) else SPStore.preferences.remove(key, group ?: DEFAULT_GROUP)
    }
}
