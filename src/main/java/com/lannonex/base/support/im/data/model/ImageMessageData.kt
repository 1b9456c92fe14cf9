package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.ktx.getString2

class ImageMessageData(
    imageFile: String,
    /** 图片高度  */
    val imageHeight: Int?,
    /** 图片宽度  */
    val imageWidth: Int?
) : FileMessageData(imageFile) {
    private var imageUrl: String? = null

    /** 是否是GIF图片  */
    private val isGif: Boolean? = FileUtils2.getFileExtension(imageFile).toLowerCase().contains("gif")

    fun setImageUrl(url: String) {
        imageUrl = url
    }

    /**
     * Null until setImageUrl is called. The url is never derived from the image file.
     */
    override val url: String?
        get() = imageUrl

    override fun getType() = MessageDataType.IMAGE.type

    override fun getPushContent(): String? = format()

    override fun format(): String? = getString2(R.string.base_message_format_image)

    override fun toString(): String {
        return "ImageMessageData{" +
                "imageUrl:" + imageUrl +
                ", imageWidth:" + imageWidth +
                ", imageHeight:" + imageHeight +
                ", fileName:" + fileName +
                ", fileSize:" + fileSize +
                ", localFilePath:" + localFilePath +
                ", isGif:" + isGif +
                ", imageHeight:" + imageHeight +
                "}"
    }
}
