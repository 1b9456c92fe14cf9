/*
 * Normalizes each page of decoration items: a missing list becomes an empty one, and optionally a
 * header item built from -1 with the given childType goes in at index 0.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.user.data.model.decoration.DecorationItem
import kotlinx.coroutines.flow.FlowCollector

class DecorationListCollector<T>(
    private val collector: FlowCollector<PagingListData<DecorationItem>>,
    private val addHeader: Boolean,
    private val childType: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PagingListData<DecorationItem>
        // Replacing a null list gives the header insertion below and downstream code a list to
        // work with.
        if (value.getList() == null) {
            value.setNewList(ArrayList<DecorationItem>())
        }

        // Prepend a header item that is enabled only when no other item is enabled
        if (addHeader) {
            value.getList()?.let {
                val head = DecorationItem(-1).apply {
                    this.childType = this@DecorationListCollector.childType
                }
                var use = false
                // The flag stops changing once an enabled item is found, so items false, true,
                // false give use true and a disabled header.
                it.forEach { item ->
                    if (!use) {
                        use = item.enable
                    }
                }
                head.enable = !use

                // With an empty list the header becomes the only item and is enabled.
                it.add(0, head)
            }
        }

        collector.emit(value)
    }
}
