/*
 * Holds one emoji's identifiers, display names, asset URLs, sort key and animation type behind
 * getters and setters, and is open so room message beans can extend it. Its one derived value is a
 * preview URL chosen between the animated and static assets.
 */
package com.lannonex.live.data.model.room.message

import com.lannonex.base.data.enums.common.FileType

open class EmojiBean {
    // 主键，表情id
    private var id: String? = null
    // 表情名称
    private var name: String? = null
    private var alias: String? = null
    // 动态表情素材url
    private var resourceUrl: String? = null
    // 静态表情素材url
    private var imgUrl: String? = null
    private var featureUrl: String? = null
    // 索引
    private var sort: String? = null
    /**
     * 动画类型
     */
    private var facialAnimationType: String? = null

    fun getId(): String? {
        return id
    }

    /**
     * Falls back to imgUrl whenever the animated resource is null or empty, so the result is still
     * null if imgUrl is unset too.
     */
    fun getPreviewUrl(): String? {
        if (resourceUrl.isNullOrEmpty()) {
            return imgUrl
        } else {
            // Suffix checks are case-sensitive; a resourceUrl ending in the SVGA or MP4 suffix
            // returns imgUrl instead, while any other ending returns resourceUrl itself.
            return if (resourceUrl!!.endsWith(FileType.SVGA.suffix, false) || resourceUrl!!.endsWith(FileType.MP4.suffix, false))
                imgUrl
            else
                resourceUrl
        }
    }

    public fun setId(id: String?) {
        this.id = id
    }

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun setImgUrl(imgUrl: String?) {
        this.imgUrl = imgUrl
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getAlias(): String? {
        return alias
    }

    fun getResourceUrl(): String? {
        return resourceUrl
    }

    fun getSort(): String? {
        return sort
    }


    fun setFeatureUrl(featureUrl: String?) {
        this.featureUrl = featureUrl
    }

    fun setSort(sort: String?) {
        this.sort = sort
    }

    fun getFacialAnimationType(): String? {
        return facialAnimationType
    }

    fun getFeatureUrl(): String? {
        return featureUrl
    }
}
