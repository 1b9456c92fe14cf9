/*
 * Hosts the image picker grid and uploads the chosen images one after another, collecting the
 * returned URLs in order. The adapter holds local file paths. startUpload resets state and calls
 * uploadAt, and each success callback moves on to the next index until imageCount is reached and
 * onComplete receives the URLs. A progress dialog shows "n/total" with the current file's
 * percentage, and a failure offers a retry from uploadIndex. Uploads tagged with this fragment's
 * hash code are stopped before each new file and on destroy.
 */
package com.lannonex.other.ui.report

import android.os.Bundle
import com.lannonex.base.R as BaseR
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadProgressListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.base.ui.dialog.ProgressDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.other.R
import com.lannonex.other.data.model.image.selected.ImageBean
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.launchMain
import app.glide.PictureSelectorHelper
import error.report.reportError
import app.binding.ImageSelectedBinding
import java.io.File

class ImageSelectedFragment : BaseBindingFragment<ImageSelectedBinding>() {

    companion object Factory {
        /**
         * Arguments must be set before the lazy adapter, ossFileType or maxCount are first read,
         * since each reads them only once.
         */
        fun newInstance(ossFileType: OSSFileType, maxCount: Int = 9): ImageSelectedFragment {
            val fragment = ImageSelectedFragment()
            val args = Bundle().apply {
                putInt("max_count", maxCount)
                putSerializable("oss_type", ossFileType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: ImageSelectedAdapter by lazy { ImageSelectedAdapter(maxCount) }

    private val ossFileType: OSSFileType by lazy { arguments?.getSerializable("oss_type") as OSSFileType }

    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback 9 applies only when arguments is
     * null.
     */
    private val maxCount: Int by lazy { arguments?.getInt("max_count") ?: 9 }

    private val uploadUrls: ArrayList<String> by lazy { arrayListOf() }

    val imageUrls: List<String> get() = adapter.getImageUris()

    private val progressFormat by lazy { getString2(BaseR.string.base_upload_multi_image_format) }

    private val imageCount: Int get() = adapter.getImageCount()

    override fun getLayoutResId(): Int = R.layout.other_fragment_image_selected

    private var progressDialog: ProgressDialog? = null

    private var uploadIndex = 0

    /**
     * 上传下一张图片
     * @param index 下一个上传的图片坐标
     */
    private fun uploadAt(index: Int, onComplete: (list: List<String>) -> Unit) {
        logD("upload() index:$index")

        // Stored so the retry button in onError restarts from the file that failed.
        this.uploadIndex = index

        // Ends the chain: with three images, indexes 0, 1 and 2 upload and index 3 finishes.
        if (index >= imageCount) {
            logD("upload() 上传完毕 index:$index")

            dismissProgress()

            // 接口返回
            onComplete(uploadUrls)
            return
        }

        updateProgress(index, 0)

        // imageUrls holds local paths (compressPath from the picker), so each one is opened as a
        // File.
        val imagePath = imageUrls[index]
        // 取消上一次的所有任务
        UploadManager.stopByTag(hashCode().toString())
        UploadRequest
            .createFileRequest(
                file = File(imagePath),
                targetDirectory = ossFileType.value,
                tag = hashCode().toString(),
            )
            .upload(object : UploadListener {
                override fun onSuccess(
                    request: UploadRequest,
                    result: UploadResult,
                ) {
                    super.onSuccess(request, result)
                    uploadUrls.add(result.url)

                    // The next file starts only after this one succeeds, so uploadUrls keeps the
                    // image order.
                    uploadAt(index + 1, onComplete)
                }

                override fun onError(
                    request: UploadRequest,
                    throwable: UploadException,
                ) {
                    super.onError(request, throwable)
                    progressDialog?.dismiss()
                    reportError(throwable)

                    // Retry resumes at uploadIndex and keeps the URLs already collected. No
                    // negative callback is given, so cancelling does not call onComplete.
                    showDialog(
                        titleResId = BaseR.string.base_tips,
                        messageResId = BaseR.string.base_upload_image_failure_hint,
                        positiveButtonResId = BaseR.string.base_retry,
                        positiveCallback = {
                            it.dismiss()
                            uploadAt(uploadIndex, onComplete)
                        },
                        negativeButtonResId = BaseR.string.base_cancel,
                    )
                }
            })
            .addProgressListener(null, object : UploadProgressListener {
                override fun onProgress(
                    request: UploadRequest,
                    currentSize: Long,
                    totalSize: Long,
                ) {
                    super.onProgress(request, currentSize, totalSize)
                    // Guards the division. For example, 512 of 2048 bytes gives 25, and the dialog
                    // update runs inside launchMain.
                    if (totalSize != 0L) {
                        launchMain {
                            updateProgress(index, (100.0f * currentSize / totalSize).toInt())
                        }
                    }
                }
            })
    }

    fun startUpload(onComplete: (list: List<String>) -> Unit) {
        // Clears URLs from any earlier run. With no images, onComplete gets an empty list straight
        // away.
        uploadUrls.clear()
        uploadIndex = 0
        if (imageCount > 0) { // 有图片需要上传
            uploadAt(0, onComplete)
        } else {
            onComplete(uploadUrls)
        }
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels uploads started under this fragment's tag and closes the dialog.
        UploadManager.stopByTag(hashCode().toString())
        dismissProgress()
    }

    // <<--------------------- 图片上传相关方法 ---------------------<<

    override fun onInitialize() {
        super.onInitialize()
        setupRecyclerView()
        initEvents()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun initEvents() {
        adapter.setItemClickListener { adapter, view, position ->
            when (adapter.getItems()[position].itemType) {
                // The preview receives only image items. Because the add tile is always last, the
                // clicked position equals the index in that filtered list.
                0 -> {
                    // 预览图片
                    val list = adapter.getItems()
                        .filterTo(arrayListOf()) { it.itemType == 0 }
                    "/other/activity/media/preview".navigateWithArgs("/key/media/list" to list,
                        "/key/default/index" to position
                    )
                }

                -1 -> {
                    openPicker()
                }
            }
        }
    }


    /**
     * Images are inserted before the add tile, so a first item of type 0 means at least one image
     * is present.
     */
    fun hasImage(): Boolean = adapter.getItems().firstOrNull()?.itemType == 0

    private fun openPicker() {
        // If getItemCount counts the add tile, this is maxCount minus the image count. For
        // example, 4 images with max 9 gives 9 - 5 + 1 = 5 more to pick.
        var count = maxCount - adapter.getItemCount() + 1
        if (count <= 0) return
        PictureSelectorHelper.selectImages(
            component = this,
            selectCount = count,
            onResult = { list ->
                val images = list.map { ImageBean(it.compressPath) }
                adapter.addItems(images)
            }
        )
    }

    private fun showProgress(message: String) {
        // One dialog is reused across files. Only its text changes, and show is skipped while it
        // is already visible.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
        }
        progressDialog?.setHintText(message)
        if (progressDialog?.isShowing == true) return
        progressDialog?.show()
    }

    fun updateProgress(index: Int, progress: Int) {
        // For the second of five images at 40%, this fills the format with "2/5" and "40%".
        val text = String.format(progressFormat, "${index + 1}/${imageCount}", "$progress%")
        showProgress(text)
    }
}
