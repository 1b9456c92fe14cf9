/*
 * Adapts the picker's result callback to Kotlin lambdas and fills in image sizes for each item
 * before passing the list on.
 */
package app.glide

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultListener(
    private val onResult: (List<LocalMedia>) -> Unit,
    private val onCancel: (() -> Unit)? = null,
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        onCancel?.invoke()
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.apply {
            forEach { localMedia ->
                localMedia.fillImageSize()
            }
        }
        // A null result is delivered as an empty list, so onResult always receives a list.
        onResult(result ?: emptyList())
    }

}
