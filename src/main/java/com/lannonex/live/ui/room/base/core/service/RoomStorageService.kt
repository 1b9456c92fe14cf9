/*
 * Room ability that keeps a key-value store in a concurrent map, and empties it on each onStop so
 * values do not carry over once the room stops.
 */
package com.lannonex.live.ui.room.base.core.service

import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import java.util.concurrent.ConcurrentHashMap

open class RoomStorageService : AbstractRoomAbility() {
    override fun onStop(context: RoomContext) {
        super.onStop(context)
        dataMap.clear()
    }

    private val dataMap: ConcurrentHashMap<String, Any> by lazy { ConcurrentHashMap<String, Any>() }

    fun getStoredValue(key: String): Any? {
        return dataMap[key]
    }

    /**
     * The factory runs only when the key is absent, and its result is stored. The lookup and the
     * store are two separate steps.
     */
    fun getOrPutValue(key: String, factory: () -> Any): Any {
        var data = dataMap[key]
        if (data == null) {
            data = factory()
            dataMap[key] = data
        }
        return data
    }

    fun putValue(key: String, value: Any?) {
        // ConcurrentHashMap rejects null values, so a null removes the key instead, and
        // getStoredValue then returns null.
        if (value == null) {
            dataMap.remove(key)
        } else {
            dataMap[key] = value
        }
    }
}
