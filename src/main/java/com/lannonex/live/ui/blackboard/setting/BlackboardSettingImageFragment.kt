/*
 * Lets the user pick one image for a blackboard, cropped to a square, then shows it and hands it
 * to the view model to publish. On view creation the fragment starts with an empty placeholder and
 * observes the blackboard data, which fills in any image already stored on the server. A pick from
 * the picker stores the local paths in two fields. Those two fields, not the server data, decide
 * whether the submit button is enabled. Four nested click listeners each ignore repeat taps within
 * 800 ms, then open the picker, preview the image or submit it.
 */
package com.lannonex.live.ui.blackboard.setting

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.live.R
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveBlackboardSettingImageBinding
import app.glide.ImageCropEngine
import app.glide.PictureSelectorHelper

@AndroidEntryPoint
class BlackboardSettingImageFragment :
    Hilt_BlackboardSettingImageFragment<LiveBlackboardSettingImageBinding>() {

    override fun getLayoutResId(): Int = R.layout.live_blackboard_setting_image_fragment

    /**
     * Both paths stay null until openPicker receives a result; originalUri comes from media.path
     * and thumbnailPath from media.availablePath.
     */
    var originalUri: String? = null
    var thumbnailPath: String? = null

    /**
     * Uses the same test as updateSubmitEnabled, so the fragment counts as interactive exactly
     * when the submit button can be enabled.
     */
    override fun isInteractive(): Boolean {
        return !originalUri.isNullOrEmpty() || !thumbnailPath.isNullOrEmpty()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.ossFileType = OSSFileType.RoomBlackboard

        // Starts with the add icon and text showing until the observer delivers data.
        showImage(null)
        bindClickListeners()
        updateSubmitEnabled()

        viewModel?.getBlackboardData()?.observe(viewLifecycleOwner) {
            // Prefers the abbreviated URL and falls back to the original; if both are null,
            // showImage shows the empty placeholder.
            val type = it.imageInfo?.abbreviatedImageUrl ?: it.imageInfo?.originalImageUrl
            showImage(type)
            if (viewModel?.isEditing() == true) {
                binding.submitText.setText(R.string.live_blackboard_update_and_publish)
            } else {
                binding.submitText.setText(com.lannonex.base.R.string.base_release)
            }
            // Only the locally picked paths count here, so an image loaded from the server does
            // not enable submit on its own.
            updateSubmitEnabled()
        }
    }

    /**
     * Each listener keeps its own lastClickTime, so the 800 ms window applies per view, not across
     * all of them.
     */
    fun bindClickListeners() {
        // 点击上传图片
        binding.retryLayout.setOnClickListener(
            UploadPlaceholderClickListener(800, binding.retryLayout, this)
        )
        binding.imageLayout.setOnClickListener(
            UploadSquareClickListener(800, binding.imageLayout, this)
        )
        binding.imageView.setOnClickListener(
            ImagePreviewClickListener(800, binding.imageView, this)
        )
        // 发布
        binding.submitText.setOnClickListener(
            PublishClickListener(800, binding.submitText, this)
        )
    }

    /**
     * A null or empty URL shows the add icon and add text. Any other URL shows the image and the
     * retry layout together, and loads the image at quality 80 with a square default drawable.
     */
    fun showImage(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.imageView.visibility = View.GONE
            binding.retryLayout.visibility = View.GONE
            binding.addIcon.visibility = View.VISIBLE
            binding.addText.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.VISIBLE
            binding.retryLayout.visibility = View.VISIBLE
            binding.addIcon.visibility = View.GONE
            binding.addText.visibility = View.GONE
            // 加载图片
            binding.imageView.loadImage(
                url,
                widthHeight = GlideImageHelper.getLargeSize(),
                quality = 80,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
            )
        }
    }

    fun openPicker() {
        // Allows at most one image and crops it at a 1.0 by 1.0 ratio; an empty result returns
        // without changing any state.
        PictureSelectorHelper.selectImages(
            this,
            1,
            configure = {
                it.setCropEngine(ImageCropEngine(requireContext(), 1.0f, 1.0f))
            },
            onResult = { result ->
                val media = result.firstOrNull() ?: return@selectImages
                thumbnailPath = media.availablePath
                originalUri = media.path
                logD("openPicker() thumbnailPath:$thumbnailPath originalUri:$originalUri", save = true)
                showImage(thumbnailPath)
                updateSubmitEnabled()
            },
        )
    }

    fun updateSubmitEnabled() {
        binding.submitText.isEnabled = !originalUri.isNullOrEmpty() || !thumbnailPath.isNullOrEmpty()
    }

    /**
     * lastClickTime starts at 0 and only changes on an accepted click. With clicks at 10,000 and
     * 10,500 ms, the second is ignored (500 is not more than 800). A click at 10,900 passes,
     * because 900 is more than 800.
     */
    class UploadPlaceholderClickListener(
        val delayMillis: Long,
        val view: View,
        val fragment: BlackboardSettingImageFragment
    ) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // 防止重复点击
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                // Reports a code to the parent before the picker opens; the code differs from the
                // one UploadSquareClickListener sends.
                fragment.reportToParent(4)
                fragment.openPicker()
            }
        }
    }

    class UploadSquareClickListener(
        val delayMillis: Long,
        val view: View,
        val fragment: BlackboardSettingImageFragment
    ) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // 防止重复点击
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                fragment.reportToParent(3)
                fragment.openPicker()
            }
        }
    }

    class ImagePreviewClickListener(
        val delayMillis: Long,
        val view: View,
        val fragment: BlackboardSettingImageFragment
    ) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // 防止重复点击
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                // A locally picked original wins over the server's original URL; the thumbnail
                // path is never used for the preview.
                val url = fragment.originalUri ?: fragment.viewModel?.getBlackboard()?.imageInfo?.originalImageUrl
                // The click still counts for the debounce even when there is nothing to preview.
                if (url.isNullOrEmpty()) return
                navigateWithArgs(
                    "/other/activity/media/preview",
                    "/key/media/list" to listOf(ImageBean(url))
                )
            }
        }
    }

    /**
     * Android does not deliver clicks to a disabled view, so this only runs once
     * updateSubmitEnabled has seen at least one local path.
     */
    class PublishClickListener(
        val delayMillis: Long,
        val view: View,
        val fragment: BlackboardSettingImageFragment
    ) : View.OnClickListener {
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // 防止重复点击
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                if (fragment.viewModel?.isEditing() == true) {
                    fragment.reportToParent(7)
                } else {
                    fragment.reportToParent(6)
                }
                // Passes both local paths as they stand; either one may still be null.
                fragment.viewModel?.submitImage(fragment.originalUri, fragment.thumbnailPath)
            }
        }
    }

}
