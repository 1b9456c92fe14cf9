/*
 * Label item that BaseLabelAdapter can diff and that is Serializable; its title prefers localized
 * text, and colorDrawable turns colorList into a background drawable.
 */
package com.lannonex.base.data.model.common

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.recycler.BaseLabelAdapter
import com.lannonex.utils.ColorUtils
import java.io.Serializable

open class CommonLabel : BaseLabelAdapter.DiffItem, Serializable {
    override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
        if (item !is CommonLabel) return false
        // Labels match only when both share a non-null id, so labels without an id never count as
        // the same item.
        return id != null && id == item.id
    }

    var id: String? = null

    val colorList: List<String>? = null
    var canShow: Boolean? = null
    val hidden: Boolean? = null
    val sort: Int? = null
    val titleBgUrl: String? = null
    val cardBgUrl: String? = null

    //自定义显示的文案
    private var title: String? = null
    val labelType: String? = null
    val color: String? = null
    val titleI18n: I18nText? = null

    /**
     * setTitle only changes the fallback: when titleI18n has a firstText, that text is still
     * returned.
     */
    fun getTitle(): String? = titleI18n?.firstText ?: title

    fun setTitle(title: String) {
        this.title = title
    }

    val colorDrawable: Drawable?
        get() {
            return try {
                val colorInts = colorList?.map { colorStr -> ColorUtils.parseColor(colorStr) }?.toIntArray()
                if (colorInts == null || colorInts.isEmpty()) {
                    null
                } else {
                    // One color gives a solid ColorDrawable; two or more give a left-to-right
                    // gradient, so two colors blend from the first to the second.
                    if (colorInts.size == 1) {
                        ColorDrawable(colorInts[0])
                    } else {
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorInts)
                    }
                }
            } catch (e: Exception) {
                // If ColorUtils fails to parse any entry, the whole drawable becomes null rather
                // than the bad color being skipped.
                null
            }
        }

    companion object
}
