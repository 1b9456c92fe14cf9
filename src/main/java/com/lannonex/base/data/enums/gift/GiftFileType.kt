/*
 * Lists gift animation formats, each tied to a FileType except STATIC, and resolves a format from
 * an exact enum name or from a URL suffix.
 */
package com.lannonex.base.data.enums.gift

import com.lannonex.base.data.enums.common.FileType

enum class GiftFileType(val fileType: FileType?) {
    STATIC(null),
    MP4_VAP(FileType.MP4_VAP),
    MP4(FileType.MP4),
    SVGA(FileType.SVGA);

    companion object {

        fun fromName(name: String?): GiftFileType? {
            name ?: return null

            return try {
                GiftFileType.valueOf(name)
            } catch (e: Exception) {
                null
            }
        }

        fun fromUrl(url: String?): GiftFileType? {
            if (url.isNullOrEmpty()) {
                return null
            }
            return when {
                // A .mp4 URL yields MP4_VAP, never MP4; other non-empty URLs, e.g. a.png, fall
                // through to STATIC.
                url.endsWith(".mp4") -> MP4_VAP
                url.endsWith(".svga") -> SVGA
                else -> STATIC
            }
        }
    }

}
