/*
 * Room label with a hobby list, matched to other list items by id.
 */
package com.lannonex.base.data.model.live.label

import app.recycler.BaseLabelAdapter
import com.lannonex.base.data.model.common.CommonLabel
import java.io.Serializable

class RoomLabelBean : CommonLabel(), Serializable {

    var hobbyList: List<UserLabelBean>? = null
        private set

    override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
        // A null id on this side never matches, not even a label whose id is also null.
        return item is RoomLabelBean && id?.equals(item.id) ?: false
    }
}
