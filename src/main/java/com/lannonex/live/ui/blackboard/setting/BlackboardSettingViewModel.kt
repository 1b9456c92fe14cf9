/*
 * Holds the blackboard being set for a room and publishes text or image posts through
 * LiveRepository.createBlackboard. Results go to submitResult and, on success, to the room's
 * BlackboardHandler. initialize must run first, since it supplies the room context and the current
 * blackboard. For images, submitImage either reuses already published URLs, or compresses the
 * original, records pendingImage and uploads both files. onUploadComplete then turns the local
 * paths into uploaded URLs and publishes them, and every failure goes through reportError with a
 * SimpleError code.
 */
package com.lannonex.live.ui.blackboard.setting

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.config.PictureMimeType
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.core.exceptions.SuperException
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.ui.room.audio.blackboard.BlackboardHandler
import com.lannonex.utils.AppUtils
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.ktx.getString2
import app.glide.ImageCompressEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@HiltViewModel
class BlackboardSettingViewModel @Inject constructor(
    private val liveRepository: LiveRepository
) : UploadFileViewModel() {

    /**
     * Set by initialize and never null afterwards, since an empty BlackboardBean stands in when
     * none is given.
     */
    private val blackboardData: MutableLiveData<BlackboardBean> = MutableLiveData()
    @JvmField
    val submitResult: LoadingLiveData<BlackboardBean> = LoadingLiveData()
    /**
     * Supplies roomId and the BlackboardHandler; while null, posts carry a null roomId and nothing
     * is pushed to the room.
     */
    private var roomContext: RoomContext? = null

    private val compressEngine by lazy {
        ImageCompressEngine(1)
    }
    /**
     * Maps a source URI string to a compressed file path; compressImage reuses an entry only while
     * that file still exists.
     */
    private val imageCompressRecord by lazy { HashMap<String, String>() }

    private var editing = false
    /**
     * Local paths (compressed original, thumbnail) set by uploadImage; they are the keys looked up
     * in the upload result map.
     */
    private var pendingImage: BlackboardBean.ImageInfo? = null

    override fun onUploadComplete(list: LinkedHashMap<String, String>) {
        super.onUploadComplete(list)

        //图片上传
        val pendingImage = this.pendingImage
        // An upload finished with no image prepared by uploadImage, so it fails with code 4.
        if (pendingImage == null) {
            reportError(SimpleError.pendingImageNull)
            return
        }

        // list maps each local path to its uploaded URL, e.g. the compressed original path to its
        // remote URL.
        val originalImageUrl = list[pendingImage.originalImageUrl]
        val thumbnailUrl = list[pendingImage.abbreviatedImageUrl]
        // Cleared before validation so a later completion cannot reuse these paths.
        this.pendingImage = null

        if (originalImageUrl.isNullOrEmpty() || thumbnailUrl.isNullOrEmpty()) {
            reportError(SimpleError.uploadOriginalOrAbbreviatedUrlIsNull)
            return
        }

        //publish blackboard
        publishImage(originalImageUrl, thumbnailUrl)
    }

    override fun onUploadFileFailure(filePath: String, error: Throwable) {
        super.onUploadFileFailure(filePath, error)

        // A failure of either file fails the whole submit with code 7.
        reportError(SimpleError.onUploadFileFailureError)
    }

    /**
     * 压缩图片
     */
    private fun compressImage(uri: Uri, callback: (String?) -> Unit) {
        //如果已经压缩过，获取压缩后的链接
        var compressedImageUrl = imageCompressRecord[uri.toString()]
        // A hit needs both a recorded path and an existing file; a deleted file forces
        // recompression.
        if (!compressedImageUrl.isNullOrEmpty() && FileUtils2.isFileExists(compressedImageUrl)) {
            callback(compressedImageUrl)
            return
        }

        compressEngine.onStartCompress(
            AppUtils.getApp(),
            ArrayList<Uri>().apply { add(uri) },
        ) { srcPath, resultPath ->
            logI("compressImage() srcPath:$srcPath resultPath:$resultPath")
            // resultPath may be null or empty; uploadImage turns that into code 3.
            callback(resultPath)
        }
    }

    /**
     * 公屏数据
     */
    fun getBlackboard(): BlackboardBean? {
        return blackboardData.value
    }

    /**
     * 公屏数据
     */
    fun getBlackboardData(): MutableLiveData<BlackboardBean> {
        return blackboardData
    }

    fun getSubmitResult(): LoadingLiveData<BlackboardBean> {
        return submitResult
    }

    /**
     * 是否编辑状态
     */
    fun isEditing(): Boolean {
        return editing
    }

    /**
     * Formats the code into the shared message, so reportError(3) yields a message containing 3.
     */
    fun reportError(code: Int) {
        // Hides the dialog shown by submitImage so a failure doesn't leave it on screen.
        hideLoading()
        submitResult.onFailure(
            SuperException(
                String.format(
                    com.lannonex.base.R.string.base_exception_single_code_format.getString2(),
                    code
                )
            )
        )
    }

    fun initialize(roomContext: RoomContext?, blackboardBean: BlackboardBean?) {
        this.roomContext = roomContext
        // editing is true only when an existing blackboard is passed; otherwise a fresh empty bean
        // is used.
        this.editing = blackboardBean != null
        blackboardData.value = blackboardBean ?: BlackboardBean()
    }

    private fun submit(blackboardBean: BlackboardBean) {
        launchFlow(submitResult) {
            liveRepository.createBlackboard(blackboardBean)
                .map {
                    // The room handler is updated on the main thread before the bean is passed on;
                    // without a room context or handler the post is skipped.
                    withContext(Dispatchers.Main) {

                        val blackboardHandler: BlackboardHandler? =
                            roomContext?.getHandler(BlackboardHandler::class.java.simpleName)
                        blackboardHandler?.postBlackboard(it)
                    }
                    it
                }
        }
    }

    fun submitImage(
        originPath: String?,
        thumbnailPath: String?
    ) {
        // Every error branch below goes through reportError, which hides this loading dialog
        // again.
        showLoading()
        // Both paths empty re-publishes the current image; exactly one empty is code 2; both set
        // go to compress and upload.
        if (originPath.isNullOrEmpty() && thumbnailPath.isNullOrEmpty()) {
            val blackboard = getBlackboard()
            val publishedOriginalImageUrl = blackboard?.imageInfo?.originalImageUrl
            val publishedThumbnailUrl = blackboard?.imageInfo?.abbreviatedImageUrl
            // Nothing new was picked and no image is published yet, so this fails with code 1.
            if (publishedOriginalImageUrl.isNullOrEmpty() || publishedThumbnailUrl.isNullOrEmpty()) {
                logW(
                    "submitImage() publishedOriginalImageUrl:$publishedOriginalImageUrl,publishedThumbnailUrl:$publishedThumbnailUrl",
                    save = true
                )
                reportError(SimpleError.noImageSelected)
            } else {
                publishImage(publishedOriginalImageUrl, publishedThumbnailUrl)
            }
        } else if (originPath.isNullOrEmpty() || thumbnailPath.isNullOrEmpty()) {
            reportError(SimpleError.illegalImage)
        } else {
            uploadImage(originPath, thumbnailPath)
        }
    }

    private fun publishImage(
        originalImageUrl: String?,
        thumbnailUrl: String?
    ) {
        val blackboardBean = BlackboardBean()
        blackboardBean.roomId = roomContext?.roomId
        // The type string tells the server which fields apply: imageInfo here, content in
        // submitText.
        blackboardBean.type = "IMAGE"
        blackboardBean.imageInfo = BlackboardBean.ImageInfo(
            originalImageUrl,
            thumbnailUrl
        )

        submit(blackboardBean)
    }

    /**
     * Unlike submitImage this shows no loading dialog and does not check the text.
     */
    fun submitText(text: String) {
        val blackboardBean = BlackboardBean()
        blackboardBean.roomId = roomContext?.roomId
        blackboardBean.type = "TEXT"
        blackboardBean.content = text

        submit(blackboardBean)
    }

    private fun uploadImage(
        originPath: String,
        thumbnailPath: String
    ) {
        try {
            //图片压缩
            this.pendingImage = null
            val uri = if (PictureMimeType.isContent(originPath)) {
                Uri.parse(originPath)
            } else {
                Uri.fromFile(File(originPath))
            }
            // Only the original is compressed; the thumbnail is uploaded from its given path.
            compressImage(uri) { originalImageUrl ->
                if (originalImageUrl.isNullOrEmpty()) {
                    reportError(SimpleError.compressImageFail)
                    return@compressImage
                }
                pendingImage = BlackboardBean.ImageInfo(
                    originalImageUrl,
                    thumbnailPath
                )
                // The two uploaded paths are exactly the keys onUploadComplete reads from
                // pendingImage.
                uploadFiles(arrayListOf(originalImageUrl, thumbnailPath))
            }
        } catch (e: Exception) {
            // Exceptions raised while building the URI or starting compression map to code 6.
            e.printStackTrace()
            logE("uploadImage()", e, save = true)
            reportError(SimpleError.uploadImageError)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the room reference so it is not held after the view model is cleared.
        roomContext = null
    }

    /**
     * 错误类型
     */
    object SimpleError {

        //图片为空
        const val noImageSelected = 1

        //pendingImage 为空
        const val pendingImageNull = 4

        //uploadOriginalImageUrl 或 thumbnailUrl 为空
        const val uploadOriginalOrAbbreviatedUrlIsNull = 5

        /**
         * Raised by onUploadFileFailure; the codes are numbered by failure point, not by the order
         * they are declared in.
         */
        const val onUploadFileFailureError = 7

        //图片不合法
        const val illegalImage = 2

        //图片压缩
        const val compressImageFail = 3

        //图片上传
        const val uploadImageError = 6
    }
}
