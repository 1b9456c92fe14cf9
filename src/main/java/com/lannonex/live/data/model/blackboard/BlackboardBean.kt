/*
 * Serializable holder for a room blackboard's text, image URLs, room id and type.
 */
package com.lannonex.live.data.model.blackboard

import java.io.Serializable

open class BlackboardBean : Serializable {

    var content: String? = null
    var imageInfo: ImageInfo? = null
    var roomId: String? = null
    var type: String? = null

    /**
     * True only when roomId and type are both non-null; content and image are not checked.
     */
    val isEffective: Boolean
        get() = roomId != null && type != null

    companion object {
    }

    data class ImageInfo(var originalImageUrl: String?, var abbreviatedImageUrl: String?) : Serializable {

    }
}
