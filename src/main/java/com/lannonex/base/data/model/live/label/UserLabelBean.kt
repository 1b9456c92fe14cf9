/*
 * User label that serves as a diffable, multi-type list item and supplies its display text,
 * preferring the localized first text over the plain name. hobbyLabelType holds one of two string
 * markers, written by the two setters and read by asCustomType.
 */
package com.lannonex.base.data.model.live.label

import app.recycler.BaseLabelAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable
import util.lifecycle.TextProvider

open class UserLabelBean : BaseLabelAdapter.DiffItem, MultiItemEntity, TextProvider, Serializable {

    var id: String? = null
        private set(value) {
            field = value
        }

    var name: String? = null

    var nameI18n: I18nText? = null
        private set(value) {
            field = value
        }

    var sort: Int? = null
        private set(value) {
            field = value
        }

    var type: String? = null
        private set(value) {
            field = value
        }

    var sortNo: Int? = null
        private set(value) {
            field = value
        }

    var hobbyLabelType: String? = null // RECOMMEND CUSTOM

    override val itemType: Int get() = 0

    override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
        // A null id on this side never matches.
        return item is UserLabelBean && id?.equals(item.id) ?: false
    }

    override fun getText(): String {
        // Gives an empty string when there is neither a localized text nor a name.
        return firstName ?: ""
    }

    val firstName: String?
        get() = nameI18n?.firstText ?: name

    fun setToCustomType() {
        hobbyLabelType = "CUSTOM"
    }

    fun setToRecommendType() {
        hobbyLabelType = "RECOMMEND"
    }

    /**
     * Only the exact CUSTOM marker counts, so a null or RECOMMEND label gives false.
     */
    fun asCustomType(): Boolean {
        return hobbyLabelType == "CUSTOM"
    }
}
