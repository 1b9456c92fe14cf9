/*
 * Opens a UCrop screen at a fixed aspect ratio for the picker and loads its images through Glide.
 * onStartCrop builds the options with createCropOptions and passes UCrop the source URI, the
 * destination URI and the data source list. It then starts UCrop from the fragment's activity, and
 * the result returns to the fragment under requestCode. UCropGlideEngine loads small previews into
 * views and full bitmaps for cropping, and BitmapLoadTarget passes each bitmap load back to
 * UCrop's callback.
 */
package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 裁剪引擎使用UCrop
 * 具体参数下面的代码
 */
class ImageCropEngine(val context: Context, val aspectRatioX: Float, val aspectRatioY: Float) :
    CropFileEngine {

    /**
     * Builds a new Options object on every call. With free-style cropping off, the frame stays
     * locked to the constructor's ratio, so 1f by 1f gives a square.
     */
    fun createCropOptions(): UCrop.Options {
        // 配置UCrop
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false) //false：表示不能自由调整裁剪框
        options.setShowCropFrame(true) //裁剪线框显示
        options.setShowCropGrid(true) //裁剪网格显示
        options.setCircleDimmedLayer(false) //true表示圆形，false表示正方形或long形式
        options.withAspectRatio(aspectRatioX, aspectRatioY)
        options.isCropDragSmoothToCenter(true) //设置拖动图片到中心的动画
        options.isUseCustomLoaderBitmap(false)
        options.isForbidCropGifWebp(true) //禁止裁剪gif和webp图片
        options.isForbidSkipMultipleCrop(false) //多图裁剪时不禁止跳过
        options.setMaxScaleMultiplier(100f) //设置拖动或者缩放的最大倍数
        options.setCompressionQuality(85) //设置裁剪输出图片得品质参数
        options.setCompressionFormat(Bitmap.CompressFormat.PNG) //设置裁剪输出图片得格式的压缩方式
        options.isDragCropImages(true) //允许拖动裁剪图片
        options.setAllowedGestures(
            3,
            3,
            3
        ) //设置各页签允许的手势
        // 设置状态栏颜色
        // 设置顶部背景色
        // 设置当前选中文本颜色
        options.setStatusBarColor(Color.BLACK)
        options.setToolbarColor(Color.BLACK)
        options.setToolbarWidgetColor(Color.WHITE)
        return options
    }

    override fun onStartCrop(
        fragment: Fragment?,
        currentFileUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String?>?,
        requestCode: Int
    ) {
        // Without a fragment there is nothing to start UCrop from or to receive the result, so the
        // call does nothing.
        if (fragment == null) return
        try {
            val options = createCropOptions()
            // A null URI throws inside the try block. The exception is only printed, and no crop
            // screen opens.
            val uCrop = UCrop.of(
                currentFileUri!!,
                destinationUri!!,
                dataSource
            )
            uCrop.withOptions(options)
            uCrop.setImageEngine(UCropGlideEngine())
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 请求裁剪引擎
     */
    private class UCropGlideEngine : UCropImageEngine {

        override fun loadImage(context: Context?, url: String?, view: ImageView?) {
            if (context == null || view == null) return
            // If ActivityCompatHelper rejects the context, nothing is loaded and the view keeps
            // what it showed.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            Glide.with(context)
                .load(url)
                .override(180, 180)
                .into(view)
        }

        override fun loadImage(
            context: Context?,
            uri: Uri?,
            widthSize: Int,
            heightSize: Int,
            callback: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            // A null argument or a rejected context returns early without ever calling the
            // callback, unlike a failed load, which reports null.
            if (context == null || uri == null || callback == null) return
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            // Glide sizes the bitmap to the widthSize by heightSize that UCrop asks for.
            Glide.with(context)
                .asBitmap()
                .override(widthSize, heightSize)
                .load(uri)
                .into(BitmapLoadTarget(callback))
        }

        private class BitmapLoadTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>) :
            CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener.onCall(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

            /**
             * A failed load reports null so UCrop still gets an answer. Clearing the load reports
             * nothing.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onCall(null)
            }
        }
    }
}
