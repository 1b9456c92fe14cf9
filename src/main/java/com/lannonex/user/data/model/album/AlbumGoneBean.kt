/*
 * Album list entry with item type -1, identical to AlbumAddBean, so the type alone cannot tell
 * them apart.
 */
package com.lannonex.user.data.model.album

class AlbumGoneBean : AlbumItem {

    override val itemType: Int get() = -1
}
