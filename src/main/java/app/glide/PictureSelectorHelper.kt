/*
 * Opens PictureSelector from an Activity or Fragment host to pick or capture images and videos,
 * and hands the chosen media to Kotlin callbacks. openCamera and openGallery build a base model
 * that copies files to the sandbox; openGallery also applies shared display settings. The public
 * helpers then add compression, cropping, a camera entry or video length limits, and finally call
 * forResult, which opens the picker and routes the results through PictureResultListener. When the
 * host is neither an Activity nor a Fragment, the builders return null and the helpers do nothing.
 */
package app.glide

import android.content.Context

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.core.component.ComponentHost

/**
 * PictureSelector 启动辅助类
 */
object PictureSelectorHelper {

    fun openCamera(
        component: ComponentHost,
        mineType: Int = SelectMimeType.ofImage(),
    ): PictureSelectionCameraModel? {
        // There are two branches because PictureSelector.create takes either an Activity or a
        // Fragment, and the smart cast in each branch picks the matching overload.
        val pictureSelector = when (component) {
            is Activity -> {
                PictureSelector.create(component)
            }
            is Fragment -> {
                PictureSelector.create(component)
            }
            else -> {
                return null
            }
        }

        // Every camera model gets SandboxUriToFileEngine, so each captured path goes through
        // copyPathToSandbox.
        return pictureSelector
            .openCamera(mineType)
            .setSandboxFileEngine(SandboxUriToFileEngine())
            .setLanguage(-1)
    }

    fun openGallery(
        component: ComponentHost,
        mineType: Int = SelectMimeType.ofImage(),
        maxSelectNum: Int = 1,
    ): PictureSelectionModel? {
        val pictureSelector = when (component) {
            is Activity -> {
                PictureSelector.create(component)
            }

            is Fragment -> {
                PictureSelector.create(component)
            }
            else -> {
                return null
            }
        }

        return pictureSelector
            .openGallery(mineType)
            .apply {
                // A count of 1 or less, including 0 and negative values, means single selection. A
                // count of 3 switches to multiple selection with a limit of 3.
                if (maxSelectNum <= 1) {
                    setSelectionMode(SelectModeConfig.SINGLE)
                } else {
                    setSelectionMode(SelectModeConfig.MULTIPLE)
                    setMaxSelectNum(maxSelectNum)
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                setImageSpanCount(4)
                setLanguage(-1)
                setImageEngine(GlideImageEngine.getInstance())
                setSandboxFileEngine(SandboxUriToFileEngine())
                isGif(false)
                isWebp(true) //是否显示webp图片
                isBmp(true) //是否显示bmp图片
            }

    }

    /**
     * 选择一张图片
     *
     * @param enableCamera 是否显示 camera
     *
     */
    fun selectImage(
        component: ComponentHost,
        enableCamera: Boolean = true,
        onResult: (List<LocalMedia>) -> Unit,
        cancelCall: (() -> Unit)? = null,
    ) {
        // This helper always allows exactly one image and always compresses and crops it to a
        // square. In takePhoto, compression and cropping are flags instead.
        openGallery(component, SelectMimeType.ofImage(), 1)?.apply {
            setCompressEngine(ImageCompressEngine(0))
            // The context comes from the fragment when the host is a fragment; otherwise the host
            // itself is used as a Context.
            val context = ((component as? Fragment)?.context ?: component as? Context)
            setCropEngine(ImageCropEngine(context!!, 1f, 1f))
            isDisplayCamera(enableCamera)
            forResult(PictureResultListener(onResult, cancelCall))
        }
    }


    /**
     * 直接启动摄像头
     *
     * @param needCompress 是否需要压缩
     *
     */
    fun takePhoto(
        component: ComponentHost,
        needCompress: Boolean = true,
        needCrop: Boolean = false,
        onResult: (List<LocalMedia>) -> Unit,
        cancelCall: (() -> Unit)? = null,
    ) {
        openCamera(component)?.apply {
            if (needCompress) {
                setCompressEngine(ImageCompressEngine(0))
            }
            // Cropping is off by default. When it is on, it uses the same square ratio as
            // selectImage.
            if (needCrop) {
                setCropEngine(ImageCropEngine(((component as? Fragment)?.context ?: component as? Context)!!, 1f, 1f))
            }
            forResult(PictureResultListener(onResult, cancelCall))
        }
    }

    /***
     * 图片选择
     *
     * @param selectCount 可选数量
     * @param needCompress 是否需要压缩
     *
     */
    fun selectImages(
        component: ComponentHost,
        selectCount: Int = 1,
        needCompress: Boolean = true,
        enableCamera: Boolean = true,
        configure: ((PictureSelectionModel) -> Unit)? = null,
        onResult: (List<LocalMedia>) -> Unit,
        cancel: (() -> Unit)? = null,
    ) {
        // selectCount decides between single and multiple mode inside openGallery.
        openGallery(component, SelectMimeType.ofImage(), selectCount)?.apply {
            if (needCompress) {
                setCompressEngine(ImageCompressEngine(0))
            }
            isDisplayCamera(enableCamera)
            // The configure hook runs last before forResult opens the picker, with the same model.
            configure?.invoke(this)
            forResult(PictureResultListener(onResult, cancel))
        }
    }

    fun recordVideo(
        component: ComponentHost,
        videoMaxSecond: Int? = null,
        videoMinSecond: Int? = null,
        onResult: (List<LocalMedia>) -> Unit,
        cancel: (() -> Unit)? = null,
    ) {
        openCamera(component, SelectMimeType.ofVideo())?.apply {
            // Each limit is applied only when it is given; null leaves PictureSelector's own
            // setting unchanged.
            videoMaxSecond?.let {
                setRecordVideoMaxSecond(it)
            }
            videoMinSecond?.let {
                setRecordVideoMinSecond(it)
            }
            forResult(PictureResultListener(onResult, cancel))
        }
    }

    /**
     * @param selectCount 可选数量
     * @param enableCamera 是否显示 camera
     * @param onResult 完成回调
     * @param cancel 取消回调
     */
    fun selectVideos(
        component: ComponentHost,
        selectCount: Int = 1,
        enableCamera: Boolean = true,
        videoMaxSecond: Int? = null,
        videoMinSecond: Int? = null,
        onResult: (List<LocalMedia>) -> Unit,
        cancel: (() -> Unit)? = null,
    ) {
        openGallery(component, SelectMimeType.ofVideo(), selectCount)?.apply {
            isDisplayCamera(enableCamera)
            // In the gallery, each limit is set both for recording from the camera entry and for
            // filtering which existing videos are listed.
            videoMaxSecond?.let {
                setRecordVideoMaxSecond(it)
                setFilterVideoMaxSecond(it)
            }
            videoMinSecond?.let {
                setRecordVideoMinSecond(it)
                setFilterVideoMinSecond(it)
            }
            forResult(PictureResultListener(onResult, cancel))
        }

    }


}
