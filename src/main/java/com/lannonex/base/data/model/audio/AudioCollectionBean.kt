/*
 * Album of audio items whose title prefers the first localized name and falls back to the plain
 * name. setTitle changes only that plain name, so it has no visible effect while nameI18n supplies
 * a non-null firstText.
 */
package com.lannonex.base.data.model.audio

import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable

/**
 * 专辑
 */
class AudioCollectionBean : Serializable {
    var id: String? = null
    var collectionUrl: String? = null
    var audioList: List<AudioBean>? = null
    private var name: String? = null
    val nameI18n: I18nText? = null
    var collectionLabelList: List<AudioLabel>? = null

    val title: String?
        get() = nameI18n?.firstText ?: name

    fun setTitle(title: String) {
        name = title
    }
}
