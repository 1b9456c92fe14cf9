/*
 * File types for OSS upload, each with a URL suffix; fromName returns null for null or unknown
 * names, and getTypeOfUrl returns null for empty URLs.
 */
package com.lannonex.base.data.enums.common

/**
 * OSS上传的文件类型
 */
enum class FileType(val suffix: String) {
    MP4(suffix = "mp4"),
    MP4_VAP(suffix = "mp4"),
    SVGA(suffix = "svga");

    companion object {
        fun fromName(name: String?): FileType? {
            return name?.let {
                try {
                    FileType.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
        }

        fun getTypeOfUrl(url: String?): FileType? {
            if (url.isNullOrEmpty()) return null
            return try {
                // The first suffix match wins, so "a.mp4" gives MP4, never MP4_VAP; "a.png" gives
                // null.
                FileType.values().find { url.endsWith(it.suffix) }
            } catch (e: Exception) {
                null
            }
        }
    }

}
