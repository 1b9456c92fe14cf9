/*
 * Collects styled text runs, inline drawables and click targets into one lazily created
 * SpannableStringBuilder and then puts it into the bound TextView. Every append method reads the
 * builder length before and after appending, and puts its spans over exactly that range with
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not take on earlier styling. Any click
 * listener also switches the TextView to LinkMovementMethod, which is what routes taps to
 * ClickableSpan. Append calls chain on the returned builder, and show() is meant to run after them
 * because it assigns the accumulated builder as the TextView's text.
 */
package com.lannonex.utils

import android.text.SpannableStringBuilder
import com.lannonex.utils.ktx.dp
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lannonex.utils.ktx.dp

class SpannableTextBuilder(val textView: TextView) {
    /**
     * Created on first use and never replaced, so getSpannable() and show() both work on this one
     * instance.
     */
    private val spannableBuilder by lazy {
        SpannableStringBuilder()
    }

    /**
     * Describes one text run for appendNode; every style property defaults to null or false, so an
     * implementation overrides only what it wants, and null means that style is not applied.
     */
    interface SpannableNode {
        val content: String
        val textSize: Int?
            get() = null
        val textColor: Int?
            get() = null
        val backgroundColor: Int?
            get() = null
        val textStyle: Int?
            get() = null
        val isUnderline: Boolean
            get() = false
        val clickListener: ((SpannableNode) -> Unit)?
            get() = null
    }

    /**
     * 添加内嵌图片
     */
    fun appendIcon(@DrawableRes iconRes: Int, clickListener: ((Int) -> Unit)?): SpannableTextBuilder {
        // For example, if the builder holds "Hi" (length 2), the placeholder takes indices 2 up to
        // 8 and the ImageSpan draws the drawable in place of those characters.
        val startIndex = spannableBuilder.length
        spannableBuilder.append("[icon}")
        val endIndex = spannableBuilder.length
        spannableBuilder.setSpan(
            ImageSpan(
                textView.context, iconRes
            ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (clickListener != null) {
            // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan, so
            // the listener would never fire.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Covers the same range as the image and hands iconRes back, so one listener can tell
            // several icons apart.
            spannableBuilder.setSpan(
                IconClickSpan(
                    clickListener, iconRes
                ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     *
     * 添加样式文本
     */
    fun appendStyledText(
        text: String,
        @ColorInt textColor: Int? = null,
        @ColorInt backgroundColor: Int? = null,
        textSize: Int? = null,
        textStyle: Int? = null,
        underline: Boolean? = null,
        clickListener: ((String) -> Unit)? = null
    ): SpannableTextBuilder {
        val startIndex = spannableBuilder.length
        spannableBuilder.append(text)
        val endIndex = spannableBuilder.length
        // Each style is independent: a null argument skips its span, and several spans can share
        // the same range.
        textColor?.let {
            spannableBuilder.setSpan(
                ForegroundColorSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        backgroundColor?.let {
            spannableBuilder.setSpan(
                BackgroundColorSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The second argument true makes AbsoluteSizeSpan read textSize as dp, not pixels.
        textSize?.let {
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(it, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textStyle?.let {
            spannableBuilder.setSpan(
                StyleSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // underline is nullable; only an explicit true adds the span, and null behaves like false.
        if (underline == true) {
            spannableBuilder.setSpan(
                UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (clickListener != null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Color falls back to the view's current text color and underline to false, because a
            // ClickableSpan otherwise paints itself with the link color and an underline.
            spannableBuilder.setSpan(
                TextClickSpan(
                    clickListener, text, textColor ?: textView.currentTextColor, underline ?: false
                ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * [SpannableNode] 添加文本
     */
    fun appendNode(node: SpannableNode) {
        // Wraps the node's listener so the callback gets the node itself, not the string; the
        // result is dropped, so this call does not chain.
        appendStyledText(
            node.content,
            node.textColor,
            node.backgroundColor,
            node.textSize,
            node.textStyle,
            underline = node.isUnderline,
            clickListener = if (node.clickListener != null) { _->
                node.clickListener?.invoke(node)
            } else {
                null
            }
        )
    }


    /**
     * 渲染：将内容设置到 TextView
     */
    fun show() {
        textView.text = spannableBuilder
    }

    /**
     * Returns the live builder, so edits made through it show up the next time show() runs.
     */
    fun getSpannable(): SpannableStringBuilder {
        return spannableBuilder
    }

    class TextClickSpan(
        private val clickListener: ((String) -> Unit)? = null,
        private val text: String,
        private val textColor: Int,
        private val underline: Boolean
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            clickListener?.invoke(text)
        }

        /**
         * Does not call super, so ClickableSpan's default link color and underline are replaced by
         * the values chosen in appendStyledText.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = underline
        }
    }

    class IconClickSpan(
        private val clickListener: ((Int) -> Unit)? = null, @DrawableRes private val drawableRes: Int
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            clickListener?.invoke(drawableRes)
        }
    }

    /**
     * Puts a single ItemClickParams span over the text, built from the context, these colors and
     * sizes, and a fixed 2.dp value; no listener or movement method is set here.
     */
    fun appendColoredText(
        text: String,
        @ColorInt textColor: Int,
        textSize: Int,
        @ColorInt backgroundColor: Int,
        marginRight: Int,
        round: Int
    ): SpannableTextBuilder {
        val startIndex = spannableBuilder.length
        spannableBuilder.append(text)
        val endIndex = spannableBuilder.length
        spannableBuilder.setSpan(
            ItemClickParams(
                textView.context, backgroundColor, text, textColor, textSize, round, marginRight, 2.dp
            ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * Puts a single PaddedTextSpan over the text carrying color, size, background, padding, margin
     * and round; no click handling is set up.
     */
    fun appendPaddedText(
        text: String,
        @ColorInt textColor: Int, // 文字颜色
        textSize: Int, // 文字大小
        @ColorInt backgroundColor: Int, // 背景颜色
        paddingHorizontal: Int, // 水平 padding
        paddingVertical: Int, // 垂直 padding
        marginHorizontal: Int, // 水平 margin
        round: Int
    ): SpannableTextBuilder {
        val startIndex = spannableBuilder.length
        spannableBuilder.append(text)
        val endIndex = spannableBuilder.length

        spannableBuilder.setSpan(
            PaddedTextSpan(
                textColor, textSize, backgroundColor, paddingHorizontal, paddingVertical, marginHorizontal, round
            ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }
}
