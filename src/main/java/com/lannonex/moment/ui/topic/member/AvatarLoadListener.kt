/*
 * Glide listener for the case where a member's avatar stands in as the background: a successful
 * load goes through the adapter's BlurImageLoader and the resulting bitmap is set on the view
 * directly, while a failed load is left to Glide.
 */
package com.lannonex.moment.ui.topic.member

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AvatarLoadListener(
    private val adapter: TopicMemberAdapter,
    private val url: String?,
    private val imageView: ImageView
) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide show the request's error drawable as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val src = adapter.blurImageLoader.blurDrawable2(url, resource)
        imageView.setImageBitmap(src)
        // True stops Glide from setting its own drawable over the bitmap set above.
        return true
    }
}
