/*
 * Album list entry with its item type fixed at -1, the same value AlbumGoneBean reports.
 */
package com.lannonex.user.data.model.album

class AlbumAddBean : AlbumItem {

    override val itemType: Int get() = -1
}
