/*
 * Represents a photo as a list entry and an image source, exposing its url as the image URI.
 */
package com.lannonex.base.data.model.common

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.media.ImageData
import java.io.Serializable

class PhotoBean: ImageData, MultiItemEntity, Serializable {

    var url: String? = null
    var id: String? = null

    /** 排序*/
    var sort: Int? = null

    /**
     * Every photo reports item type 0, so a multi-type adapter shows all of them with one view
     * type.
     */
    override val itemType: Int
        get() = 0

    override val imageUri: String?
        get() = url

    constructor()
    constructor(id: String?, imgUrl: String?, sort: Int?){
        this.id = id
        this.url = imgUrl
        this.sort = sort
    }

    constructor(imgUrl: String){
        this.url = imgUrl
    }

}
