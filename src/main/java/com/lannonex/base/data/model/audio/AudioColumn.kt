/*
 * One collection entry in an audio column, referencing a banner module config and a collection.
 * Every field has a default, with a play count of zero.
 */
package com.lannonex.base.data.model.audio

import java.io.Serializable

data class AudioColumn(
    var refBannerModuleConfigId: String? = null,//跳转模块配置id
    var refCollectionId: String? = null,
    var collectionName: String? = null,
    var collectionUrl: String? = null,
    var collectionPlayCount:Int = 0,
    var collectionLabel: AudioLabel? = null
) : Serializable
