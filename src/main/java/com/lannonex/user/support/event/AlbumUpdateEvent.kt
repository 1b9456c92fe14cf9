/*
 * Carries an album-change event type with an optional list of target ids, and lets receivers check
 * whether a given id is among them.
 */
package com.lannonex.user.support.event

/**
 * 相册更新广播
 */
data class AlbumUpdateEvent(
    @EventType val eventType: Int,
    val targetId: List<String>?,
) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class EventType

    fun containsId(id: String?): Boolean {
        if (id == null) return false
        // A null target list makes every id check false, not a match for all.
        return targetId?.contains(id) ?: false
    }

    companion object {
        fun newInstance(@EventType type: Int, targetId: String?) = AlbumUpdateEvent(type, targetId?.let { listOf(it) })

        fun newInstance(@EventType type: Int, vararg targetId: String) = AlbumUpdateEvent(type, targetId.toList())
    }
}
