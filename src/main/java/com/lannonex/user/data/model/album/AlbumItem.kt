/*
 * Common type for album list entries, binding them to the adapter library's multi-item type
 * contract.
 */
package com.lannonex.user.data.model.album

import com.chad.library.adapter.base.entity.MultiItemEntity

interface AlbumItem : MultiItemEntity {

    companion object
}
