/*
 * Language label item for the label adapter: it carries a view type, a name and a nullable
 * selected flag, and the adapter's diff check matches items by their inherited id.
 */
package com.lannonex.base.data.model.audio

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.common.CommonLabel

import java.io.Serializable

import app.recycler.BaseLabelAdapter

class AudioLanguageLabelBean : CommonLabel(), BaseLabelAdapter.DiffItem, MultiItemEntity,
    Serializable {

    override var itemType: Int = 0
    var name: String? = null
    var selected: Boolean? = null

    override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
        return if (item is AudioLanguageLabelBean) {
            // A null id never matches, even when the other item's id is also null.
            id?.let {
                return it == item.id
            }
            return false
        } else false
    }
}
