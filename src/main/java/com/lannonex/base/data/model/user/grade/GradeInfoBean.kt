/*
 * Holds one grade level's data, with every field nullable, and turns it into display values:
 * empty-string fallbacks for the text fields, and a rounded left-to-right gradient background
 * built from whichever tag colours are present.
 */
package com.lannonex.base.data.model.user.grade

import android.graphics.drawable.Drawable
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.GradientDrawable
import com.lannonex.utils.ColorUtils
import java.io.Serializable

data class GradeInfoBean(
    val endExperience: Long?,
    val grade: String?,
    val icon: String?,
    val id: String?,
    val startExperience: Long?,
    val tagEndColor: String?,
    val tagName: String?,
    val tagStartColor: String?,
    val type: String?
): Serializable {
    companion object {
        /**
         * Every field is null here, so the getters below return empty strings and a null
         * background.
         */
        fun newEmptyInstance() = GradeInfoBean(null, null, null, null, null, null, null, null, null)
    }

    val gradeIcon: String
        get() = icon ?: ""

    val gradeTagName: String
        get() = tagName ?: ""

    val gradeName: String
        get() = grade ?: ""

    /**
     * 等级背景
     */
    val gradeBackground: Drawable?
        get() = try {
            // Only non-null colours are added, start before end, so the gradient runs from the
            // start colour on the left to the end colour on the right.
            val colors = mutableListOf<Int>().apply {
                if (tagStartColor != null) {
                    add(ColorUtils.parseColor(tagStartColor))
                }
                if (tagEndColor != null) {
                    add(ColorUtils.parseColor(tagEndColor))
                }
            }
            // When both colour strings are null, there is no drawable rather than a gradient with
            // no colours.
            if (colors.isEmpty()) {
                null
            } else {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors.toIntArray()
                ).apply {
                    cornerRadius = 13.dp.toFloat()
                }
            }
        } catch (e: Exception) {
            null
        }
}
