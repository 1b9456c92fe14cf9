/*
 * Keeps two lazily created Gson instances: the default one from getGson, which every wrapper here
 * uses, and the one from getIntGson, where MutableMap<String, Any?> goes through
 * GsonAnyTypeAdapter so whole numbers stay integers. Each wrapper returns null for null input or
 * when Gson throws, and deepCopy also prints the stack trace.
 */
package com.lannonex.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {

    private val gsonLazy = lazy { Gson() }

    private val intGsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(GsonAnyTypeAdapter.newFactory(object : TypeToken<MutableMap<String, Any?>>() {}.type))
            .create()
    }

    /**
     * Copies by a round trip through JSON with the erased T::class.java, so a generic T such as
     * List<Foo> comes back holding Gson's default types instead of Foo.
     */
    inline fun <reified T> deepCopy(target: T?): T? {
        target ?: return null
        return try {
            val json = getGson().toJson(target)
            getGson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T> fromJsonAny(json: String?): T? {
        json ?: return null
        return try {
            getGson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromJsonAs(json: String?, typeOfT: Type): T? {
        json ?: return null
        return try {
            val result = getGson().fromJson<T>(json, typeOfT)
            result
        } catch (e: Exception) {
            null
        }
    }

    fun getGson(): Gson {
        return gsonLazy.value
    }

    fun getIntGson(): Gson {
        return intGsonLazy.value
    }
}
