/*
 * Marks search entries as multi-item entities that supply an itemType.
 */
package com.lannonex.fenbevo.data.model.search

import com.chad.library.adapter.base.entity.MultiItemEntity

interface SearchItem : MultiItemEntity {
    companion object
}
