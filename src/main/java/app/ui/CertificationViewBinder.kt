/*
 * Shows certification visuals: an icon loaded into an ImageView, and a nine-patch background with
 * the certification name on a TextView. The background loads asynchronously, and the TextView's
 * tag keeps the URL of the latest bind so that BackgroundCallback applies only the result for that
 * bind.
 */
package app.ui

import android.graphics.drawable.NinePatchDrawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannonex.base.data.model.user.certification.ICertificationInfo
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.core.callback.CallbackHolder

/**
 * 认证图标与认证背景的显示绑定
 */
object CertificationViewBinder {

    fun bindIcon(imageView: ImageView, info: ICertificationInfo?) {
        val icon = info?.cIcon
        if (icon.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.loadImage(icon)
        imageView.visibility = View.VISIBLE
    }

    fun bindBackground(textView: TextView, info: ICertificationInfo?, ninePatchLoader: NinePatchLoader) {
        val url = info?.cBackground
        // The tag is written even when the URL is null or empty, so a load still pending for an
        // earlier URL no longer matches and its callback does nothing when it finishes late.
        textView.tag = url
        if (url.isNullOrEmpty()) {
            textView.text = null
            textView.background = null
            textView.visibility = View.GONE
            return
        }
        ninePatchLoader.loadNinePatch(
            url,
            DisplayMetrics.DENSITY_XXHIGH,
            BackgroundCallback(textView, url, info)
        )
    }

    class BackgroundCallback(
        private val textView: TextView,
        private val url: String,
        private val info: ICertificationInfo?
    ) : CallbackHolder<NinePatchDrawable> {
        override fun onSuccess(result: NinePatchDrawable) {
            // A later bind to the same view replaces the tag, so this older result is dropped;
            // otherwise name, background and visibility change together.
            if (textView.tag != url) {
                return
            }
            textView.text = info?.cName
            textView.background = result
            textView.visibility = View.VISIBLE
        }

        override fun onFailure(throwable: Throwable) {
            if (textView.tag != url) {
                return
            }
            textView.text = null
            textView.background = null
            textView.visibility = View.GONE
        }
    }
}
