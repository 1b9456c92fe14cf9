package com.lannonex.base.support.im

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * JSON helpers of the IM platform client ([AppIMClient]).
 */
object JSONUtil {

    private val gson by lazy { Gson() }

    /** Reads the JSON array [json] as a list of [clazz]. */
    fun <T> getListByChildType(json: String, clazz: Class<T>): MutableList<T> =
        JsonParser.parseString(json).asJsonArray.mapTo(mutableListOf()) { gson.fromJson(it, clazz) }
}
