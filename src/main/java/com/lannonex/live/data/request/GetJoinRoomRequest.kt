/*
 * Request body kept as a string-keyed map, so a key exists only once something puts it.
 */
package com.lannonex.live.data.request

class GetJoinRoomRequest(switchRoomType: String, bussContent: String?) : HashMap<String, Any>() {

    init {
        put("switchRoomType", switchRoomType)

        // A null bussContent adds no key at all.
        bussContent?.let { put("bussContent", it) }
    }

    fun setCurrentRoomId(roomId: String) {
        put("currentRoomId", roomId)
    }
}
