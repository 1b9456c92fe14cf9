/*
 * Keeps typed values in SharedPreferences, one private file per group name. MMKVStore falls back
 * to it. put and get pick the storage call by the runtime type of the value or the default, so a
 * key must be read back with a default of the type it was written with.
 */
package com.lannonex.utils.store

import android.content.Context
import android.content.SharedPreferences
import com.lannonex.utils.AppUtils

/** The app's SharedPreferences store ([preferences]); a group names a separate file. */
object SPStore {

    val preferences = PreferencesStore()

    class PreferencesStore {

        private fun prefs(group: String): SharedPreferences =
            AppUtils.getApp().getSharedPreferences(group, Context.MODE_PRIVATE)

        /** Stores [value] (String, Boolean, Int, Long, Float, Double or a String set) under [key]. */
        fun put(key: String, value: Any?, group: String) {
            val editor = prefs(group).edit()
            // SharedPreferences has no double type, so a Double is stored as its raw long bits and
            // get turns them back. Reading such a key with a Long default gives the bits, not the
            // number.
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
                is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
                else -> throw IllegalArgumentException("cannot store ${value.javaClass.name}")
            }
            // apply updates memory at once and writes to disk in the background, so a get right
            // after it sees the value.
            editor.apply()
        }

        /** The value under [key], of the type of [defaultValue]; [defaultValue] when none is stored. */
        @Suppress("UNCHECKED_CAST")
        fun <T> get(key: String, defaultValue: T, group: String): T {
            val prefs = prefs(group)
            // When the key is missing, the caller's default comes back as it is. When the key
            // exists and the default is null, the key is read as a string.
            if (!prefs.contains(key)) return defaultValue
            return when (defaultValue) {
                is String -> prefs.getString(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Int -> prefs.getInt(key, defaultValue)
                is Long -> prefs.getLong(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                is Double -> java.lang.Double.longBitsToDouble(prefs.getLong(key, 0))
                is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>)
                else -> prefs.getString(key, null)
            } as T
        }

        fun remove(key: String, group: String) {
            prefs(group).edit().remove(key).apply()
        }
    }
}
