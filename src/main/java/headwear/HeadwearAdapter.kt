/*
 * Binds headwear decoration items in two view types after the base adapter's own binding. Type 0
 * shows the image, the name and the expiry text, colouring the expiry text by whether the item is
 * permanent. Type -1 uses the empty-item layout and adds nothing here.
 */
package headwear

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.ui.decoration.core.DecorationAdapter

class HeadwearAdapter : DecorationAdapter() {

    init {
        addItemType(0, R.layout.user_decoration_headwear_item)
        addItemType(-1, R.layout.user_decoration_headwear_item_empty)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DecorationItem
    ) {
        // The base binding runs first, and this method only adds to it for type 0.
        super.convert(holder, item)
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.url)
                holder.setText(R.id.tv_name, item.name)
                val timeTextId = R.id.tv_time
                // Permanent items and timed items get different colour resources, so the two read
                // differently before the text is set below.
                holder.setTextColor(
                    timeTextId, ContextCompat.getColor(
                        holder.itemView.context,
                        if (item.isPermanent()) com.lannonex.base.R.color.base_color_8D8D8E
                        else com.lannonex.base.R.color.base_color_279DEE
                    )
                )
                holder.setText(timeTextId, item.getResourcesExpiryDateText())
            }
            else -> {}
        }
    }

}
