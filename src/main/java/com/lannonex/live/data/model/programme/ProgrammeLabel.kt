/*
 * Serializable programme label holding a card background URL, colour strings, an id and a title.
 */
package com.lannonex.live.data.model.programme

import java.io.Serializable

data class ProgrammeLabel(
    var cardBgUrl: String? = null,
    var colorList: MutableList<String>? = null,
    var id: String? = null,
    var title:String? = null
) : Serializable
