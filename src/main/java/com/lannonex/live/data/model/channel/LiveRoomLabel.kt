/*
 * Holds a room label's display data; every field is nullable and defaults to null, so any subset
 * can be supplied.
 */
package com.lannonex.live.data.model.channel

data class LiveRoomLabel(
        val cardBgUrl: String? = null,
        val color: String? = null,
        val colorList: List<String>? = null,
        val hidden: Boolean? = null,
        val hiddenIndex: Boolean? = null,
        val id: String? = null,
        val sort: Int? = null,
        val title: String? = null,
        val titleBgUrl: String? = null
)
