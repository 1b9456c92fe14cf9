/*
 * Serializable string-keyed map seeded with the audio source, with a settable tab id and copies
 * for per-event fields.
 */
package com.lannonex.base.data.model.statistical

import java.io.Serializable

class AudioStatisticalParams(val source: Int) : HashMap<String, Any>(), Serializable {
    init {
        put("audio_source", source)
    }

    fun setModuleId(id: String?) {
        if (id == null) {
            remove("tab_id")
        } else {
            put("tab_id", id)
        }
    }

    fun newInstance(block: ((HashMap<String, Any>) -> Unit)? = null): HashMap<String, Any> {
        return if (block == null) {
            HashMap(this)
        } else {
            // Works on a shallow copy, so the block's additions never reach this shared map.
            val params = HashMap(this)
            block(params)
            params
        }
    }
}
