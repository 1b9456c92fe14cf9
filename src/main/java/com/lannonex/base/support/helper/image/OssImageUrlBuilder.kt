/*
 * Appends an x-oss-process query parameter that describes a resize step, a quality step or both to
 * an image URL, and returns the URL untouched when isProcessable rejects it. Each builder clamps
 * its numbers before formatting, and appendParams picks & or ? depending on whether a query
 * already exists.
 */
package com.lannonex.base.support.helper.image

/**
 * @Description OSS 图片处理 URL 构造器，负责在原始 URL 后追加 x-oss-process 参数
 */
object OssImageUrlBuilder {

    fun applyResize(url: String, width: Int, height: Int = width): String {
        if (!isProcessable(url)) return url
        val w = width.coerceIn(1, 16384)
        val h = height.coerceIn(1, 16384)
        val process = "x-oss-process=image/resize,m_fill,h_$h,w_$w"
        return appendParams(url, process)
    }

    fun applyProportion(url: String, proportion: Int): String {
        if (!isProcessable(url)) return url
        // Only a lower bound of 1 applies; there is no upper limit.
        val p = proportion.coerceAtLeast(1)
        val process = "x-oss-process=image/resize,p_$p"
        return appendParams(url, process)
    }

    fun applyQuality(url: String, quality: Int = 80): String {
        if (!isProcessable(url)) return url
        // Clamped to 0..100 here.
        val q = quality.coerceIn(0, 100)
        val process = "x-oss-process=image/quality,q_$q"
        return appendParams(url, process)
    }

    fun applyResizeQuality(url: String, width: Int, height: Int = width, quality: Int = 80): String {
        if (!isProcessable(url)) return url
        val w = width.coerceIn(1, 16384)
        val h = height.coerceIn(1, 16384)
        // Clamped to 1..100 in both combined builders.
        val q = quality.coerceIn(1, 100)
        val process = "x-oss-process=image/resize,m_fill,h_$h,w_$w/quality,q_$q"
        return appendParams(url, process)
    }

    fun applyProportionQuality(url: String, proportion: Int, quality: Int = 80): String {
        if (!isProcessable(url)) return url
        val p = proportion.coerceAtLeast(1)
        val q = quality.coerceIn(1, 100)
        val process = "x-oss-process=image/resize,p_$p/quality,q_$q"
        return appendParams(url, process)
    }

    private fun appendParams(url: String, params: String): String {
        val connector = if (url.contains("?")) "&" else "?"
        return "$url$connector$params"
    }

    private fun isProcessable(url: String): Boolean {
        if (url.isEmpty()) return false
        if (!url.startsWith("http")) return false
        // The check is case-sensitive and looks only at the very end of the string.
        if (url.endsWith(".gif") || url.endsWith(".webp")) return false
        return true
    }
}
