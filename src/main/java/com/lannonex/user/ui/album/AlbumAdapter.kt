/*
 * Shows an album grid of photo tiles plus an optional trailing add tile, using two item types
 * registered at construction. When maxCount is set, every data change through setData2, addItems
 * or removeItemAt ends in updateAddButton. That call keeps the add tile as the last item only
 * while the item count is below the limit. New photos are inserted before the tile, so hasAddItem
 * only needs to inspect the final item. Cover badges are drawn in full binds and refreshed on
 * their own through the PAYLOAD_COVER payload, and long clicks are forwarded from each view holder
 * to the one listener held here.
 */
package com.lannonex.user.ui.album

import android.view.View
import com.lannonex.utils.ktx.dp
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.user.R
import com.lannonex.user.data.model.album.AlbumAddBean
import com.lannonex.user.data.model.album.AlbumItem
import com.lannonex.user.data.model.album.AlbumPhotoBean
import com.lannonex.utils.ktx.dp
import app.recycler.ListenerMultiItemAdapter

class AlbumAdapter(
    isEnabledCoverTag: Boolean = false,
    /**
     * 最大照片数量，不传的话不受限制
     */
    private val maxCount: Int? = null
) : ListenerMultiItemAdapter<AlbumItem, BaseViewHolder>() {
    /**
     * Each view type maps to its layout, and convert casts by the same type, so an item reporting
     * TYPE_ADD must be an AlbumAddBean and one reporting TYPE_PHOTO an AlbumPhotoBean, or the cast
     * throws.
     */
    init {
        addItemType(AlbumAdapter.TYPE_ADD, R.layout.user_album_item_add)
        addItemType(TYPE_PHOTO, R.layout.user_album_item)
    }

    private val cornerRadius = 10.dp

    interface OnItemLongClickListener2 {
        /**
         * Callback method to be invoked when an item in this RecyclerView has
         * been long clicked.
         *
         *
         * Implementers can call getAdapterPosition() if they need to access
         * the position of the item that was long clicked.
         *
         * @param itemView The ItemView within the RecyclerView that was long clicked.
         * @param viewHolder The ViewHolder within the RecyclerView that was long clicked.
         *
         * @return true if the callback consumed the long click, false otherwise.
         */
        fun onItemLongClick(itemView: View, viewHolder: BaseViewHolder): Boolean
    }

    /**
     * Only one long-click listener is held: setting a new one replaces the old, and null clears
     * it.
     */
    var longClickListener: OnItemLongClickListener2? = null
        private set

    fun setOnItemLongClickListener(listener: OnItemLongClickListener2?) {
        longClickListener = listener
    }

    /**
     * Sets the item click listener, handing it this adapter. Clicks on a position outside the
     * items (the loading-more footer) are not passed on.
     */
    fun checkShowLoadingMoreAndSetOnClick(listener: (AlbumAdapter, View, Int) -> Unit) {
        setOnItemClickListener { _, view, position ->
            if (position < data.size) {
                listener(this, view, position)
            }
        }
    }

    /**
     * 是否显示封面标记
     */
    private val coverTagEnabled = isEnabledCoverTag

    /**
     * The count includes the add tile itself. With maxCount 3, [photo, add] has 2 items and keeps
     * its tile. Adding a photo gives [photo, photo, add], 3 items, and neither branch runs. One
     * more gives 4 items with the add tile last, so the tile at index 3 is removed and three
     * photos remain. Without a limit the tile is never touched.
     */
    fun updateAddButton() {
        if (maxCount == null) {
            return
        }

        if (dataSize < maxCount) {
            if (!hasAddItem()) {
                super.addData(AlbumAddBean())
            }
        } else if (dataSize > maxCount && hasAddItem()) {
            super.removeAt(dataSize - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        // The handler is attached once per created holder and reads longClickListener at click
        // time, so a listener set later still applies to existing holders.
        holder.itemView.setOnLongClickListener { view ->
            handleLongClick(holder, view)
        }

        return holder
    }

    private fun handleLongClick(viewHolder: BaseViewHolder, view: View): Boolean {
        val listener = longClickListener

        // Returning false when no listener is set leaves the long click unconsumed.
        return if (listener != null) listener.onItemLongClick(view, viewHolder) else false
    }

    override fun setData2(list: List<AlbumItem>) {
        super.setData2(list)

        if (maxCount == null) {
            return
        }

        updateAddButton()
    }

    override fun convert(holder: BaseViewHolder, item: AlbumItem) {
        when (item.itemType) {
            TYPE_ADD -> {
                bindAddItem(holder, item as AlbumAddBean)
            }
            TYPE_PHOTO -> {
                bindPhotoItem(holder, item as AlbumPhotoBean)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AlbumItem,
        payloads: List<Any>
    ) {
        // The base binding runs first. A PAYLOAD_COVER payload then updates only the cover badge,
        // without reloading the image, and only when cover tags are enabled and the item is a
        // photo.
        super.convert(holder, item, payloads)

        for (payload in payloads) {
            if (payload == PAYLOAD_COVER && coverTagEnabled && item.itemType == TYPE_PHOTO) {
                holder.setGone(R.id.tv_cover, !(item as AlbumPhotoBean).isCover())
            }
        }
    }

    private fun bindAddItem(holder: BaseViewHolder, bean: AlbumAddBean) {
        holder.getView<ImageView>(R.id.iv_image).setImageResource(com.lannonex.base.R.drawable.base_ic_image_item_add)
    }

    private fun bindPhotoItem(holder: BaseViewHolder, bean: AlbumPhotoBean) {
        // Loaded at GlideImageHelper's small size with corners rounded by cornerRadius.
        holder.getView<ImageView>(R.id.iv_image).loadImage(
            bean.imageUri,
            false,
            cornerRadius,
            GlideImageHelper.getSmallSize(),
            80
        )

        // When cover tags are disabled, the badge keeps whatever visibility the layout gives it.
        if (coverTagEnabled) {
            holder.setGone(R.id.tv_cover, !bean.isCover())
        }
    }

    fun addItem(data: AlbumItem) {
        addItems(listOf(data))
    }

    override fun addItems(data: List<AlbumItem>) {
        if (hasAddItem()) {
            // Inserting at dataSize - 1 places new photos before the trailing add tile, so [photo,
            // add] plus one becomes [photo, new, add].
            super.addData(dataSize - 1, data)
        } else {
            super.addData(data)
        }

        updateAddButton()
    }

    fun removeItemAt(i: Int) {
        // If a removal drops the count below maxCount, updateAddButton appends the add tile again
        // when it is missing.
        removeAt(i)

        updateAddButton()
    }

    /** Items shown, the add tile included. */
    fun getPhotoCount(): Int = dataSize

    /**
     * Counts every data item, photos and the add tile alike.
     */
    private val dataSize: Int
        get() = getDefItemCount()

    /**
     * Only the last item is checked, which relies on the add tile always being kept at the end.
     */
    private fun hasAddItem(): Boolean {
        val entity = getItems().lastOrNull()

        return entity != null && entity.itemType == TYPE_ADD
    }

    companion object {
        const val TYPE_PHOTO: Int = 0
        const val TYPE_ADD: Int = -1

        const val PAYLOAD_COVER: String = "payload_cover"
    }
}
