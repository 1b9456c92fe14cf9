/*
 * Renders emoji category tabs for a CustomTabLayout. Each tab inflates a layout and loads the
 * image at its position in list. Its background then switches between two gray shades as the
 * layout reports selection and deselection.
 */
package com.lannonex.live.ui.room.base.message.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.widget.CustomTabLayout

class EmojiTabAdapter(var context: Context, var list: List<Int>) : CustomTabLayout.TabItemRenderer {
    override fun createTabView(context: Context, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.live_room_send_message_item, null)
        val imageView: ImageView = view.requireViewById(R.id.image)
        // getOrNull yields null when position is past the end of list, so a short list passes null
        // to loadImage instead of throwing.
        imageView.loadImage(list.getOrNull(position))

        // findViewById also matches the view itself, so passing the ImageView gives each new tab
        // the selected shade.
        onTabSelected(position, imageView)
        return view
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)

        view?.findViewById<ImageView>(R.id.image)?.setBackgroundResource(com.lannonex.base.R.color.base_color_F7F7F7)

    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)

        view?.findViewById<ImageView>(R.id.image)?.setBackgroundResource(com.lannonex.base.R.color.base_color_EBEBEB)

    }


}
