/*
 * Wraps an image URL with an optional pixel size as media for a nine-grid view, reporting its type
 * as image and its data as the URL. The grid size info is computed from the width and height once,
 * then cached.
 */
package com.lannonex.base.data.model.momment

import android.net.Uri

import androidx.annotation.Keep

import com.lannonex.base.data.enums.common.MediaType
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.widget.nine.NineGridView

import java.io.Serializable

import com.alibaba.android.arouter.launcher.ARouter

@Keep
open class MediaNineData(
    private var url: String?,
    private val width: Int? = null,
    private val height: Int? = null,
) : Serializable, MediaData {
    companion object {
        /**
         * Resolved through ARouter instead of the constructor.
         */
        fun newInstance(): MediaNineData = ARouter.getInstance().navigation(MediaNineData::class.java)
    }

    /**
     * Cache for sizeInfo; stays null until the first read and is then reused on every later read.
     */
    private var sizeInfoValue: NineGridView.SizeInfo? = null

    private val mediaWidth: Int?
        get() = width

    private val mediaHeight: Int?
        get() = height

    val mediaUrl: String?
        get() = url

    // 按媒体宽高懒加载计算九宫格尺寸
    val sizeInfo: NineGridView.SizeInfo
        get() = sizeInfoValue ?: NineGridView.SizeInfo.create(mediaWidth, mediaHeight).also {
            sizeInfoValue = it
        }

    override fun getMediaType(): MediaType = MediaType.Image

    override fun getMediaData(): Any? = mediaUrl
}
