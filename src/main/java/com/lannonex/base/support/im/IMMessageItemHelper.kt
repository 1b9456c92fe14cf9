/*
 * Sizes and fills chat item views: images are fitted into a square box a third of the screen wide,
 * and text nodes become styled, optionally clickable spans. Null data falls back to defaults
 * instead of failing.
 */
package com.lannonex.base.support.im

import android.graphics.Color
import com.lannonex.utils.ktx.getColor
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lannonex.base.R
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.SpannableTextBuilder
import logging.Loggable

class IMMessageItemHelper : Loggable {


    fun convertImageView(imageView: ImageView, data: ImageMessageData?, radius: Int = 0, @DrawableRes errorPlaceholder: Int) {
        // Missing data gives a 1×1 size, so the image is laid out as a square.
        val width = data?.imageWidth ?: 1
        val height = data?.imageHeight ?: 1

        val url = data?.getUrlPriorityLocal()

        // 宽高比为 0 时按 1 处理
        val wh = (width.toFloat() / (if (height == 0) 1 else height)).let {
            // A zero width would give ratio 0, so it is also forced to 1, keeping the divisions
            // below finite.
            if (it == 0f) 1f else it
        }

        val layoutParams = imageView.layoutParams
        // With a box ratio of 1: images wider than 4:1 are cropped to full width by half width,
        // taller than 1:4 to half height by full height, and anything between is fitted inside the
        // box.
        when {
            maxImageViewWHRadio / wh < 0.25f -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams.width = maxImageViewWidth.toInt()
                layoutParams.height = (maxImageViewWidth / 2).toInt()
            }
            maxImageViewWHRadio / wh > 4.00f -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams.width = (maxImageViewHeight / 2).toInt()
                layoutParams.height = (maxImageViewHeight).toInt()
            }
            else -> {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // For example, with a 360 px box a 300×600 image (ratio 0.5) gets height 360 and
                // width 180, while a 600×300 image gets width 360 and height 180.
                if (wh < maxImageViewWHRadio) {
                    layoutParams.height = maxImageViewHeight.toInt()
                    layoutParams.width = (maxImageViewHeight * wh).toInt()
                } else {
                    layoutParams.width = maxImageViewWidth.toInt()
                    layoutParams.height = (maxImageViewWidth / wh).toInt()
                }
            }
        }

        imageView.loadOssImage(url, radius = radius, width = layoutParams.width, height = layoutParams.height, quality = 80, errorImage = errorPlaceholder)
    }

    fun convertTextMessage(textView: TextView, data: TextMessageData?) {
        // Null data and an empty node list both clear the text.
        if (data?.nodes.isNullOrEmpty()) {
            textView.text = ""
        } else {
            val builder = SpannableTextBuilder(textView)
            val normalColor = textView.context.getColor(R.color.base_color_text_link)
            // Nodes with empty text are skipped; the rest are appended in list order.
            data?.nodes?.filter { !it.text.isNullOrEmpty() }?.forEach { node ->
                val textColor = if (node.textColor.isNullOrEmpty()) null else (try {
                    // An unparsable color string is logged and treated as no color.
                    Color.parseColor(node.textColor)
                } catch (e: Exception) {
                    logE("convertTextMessage() parseColor", e, save = true)
                    null
                })
                // The listener ignores its argument and navigates to the node's own URL.
                val url = if (node.url.isNullOrEmpty()) null else ({ view: String ->
                    NavigationHelper.navigate(linkUrl = node.url)
                })
                // Type 3 nodes fall back to the link color; other nodes keep a null color and have
                // each literal backslash-n turned into a line break.
                if (node.type == 3) {//外链
                    builder.appendStyledText(node.text ?: "", textColor = textColor ?: normalColor, clickListener = url)
                } else {//文本
                    builder.appendStyledText(node.text?.replace("\\n", "\n") ?: "", textColor = textColor, clickListener = url)
                }
            }
            builder.show()
        }
    }

    companion object {
        /**
         * Read once, on first use, from the screen width at that moment.
         */
        val maxImageViewWidth by lazy { ScreenUtils.getScreenWidth(AppUtils.getApp()) / 3 }
        val maxImageViewHeight by lazy { maxImageViewWidth }
        /**
         * Height equals width, so this ratio is 1 for any nonzero width.
         */
        val maxImageViewWHRadio by lazy { 1f * maxImageViewWidth / maxImageViewWidth }
    }
}
