/*
 * Room effect switch: the companion caches the flag in memory, persists it to MMKV under the key
 * it posts, then broadcasts an event.
 */
package com.lannonex.base.support.event.config

import com.lannonex.utils.store.MMKVStore
import org.greenrobot.eventbus.EventBus
import logging.LogWriter

class RoomEffectConfigEvent(key: String) : ConfigEvent(key) {
    companion object {

        @JvmField
        var isEnabled: Boolean? = null

        fun isEffectEnabled(): Boolean {
            // Once set in this process, the cached value wins over the stored one.
            isEnabled?.let { return it }

            // 未设置时默认启用特效。
            return MMKVStore.get("key_room_gift_enabled", true)
        }

        fun setEffectEnabled(isEnabled: Boolean) {
            LogWriter.logI("RoomEffectConfigEvent", "setEffectEnabled() isEnabled:$isEnabled", true)
            this.isEnabled = isEnabled

            MMKVStore.put("key_room_gift_enabled", isEnabled)

            // Posted only after both the cache and the store are updated, so subscribers calling
            // isEffectEnabled() read the new value.
            EventBus.getDefault().post(RoomEffectConfigEvent("key_room_gift_enabled"))
        }

    }
}
