/*
 * Lets the user change their profile cover. The screen first shows the current cover in an
 * embedded preview fragment. Tapping the change button opens a camera-or-album dialog, and the
 * picked image paths go to ChangeBackdropViewModel for upload. A successful upload records a
 * tracking event and sends the uploaded URLs to be saved as the new cover. A failed upload offers
 * a retry through resumeUpload. A successful save shows a toast and leaves the screen.
 */
package com.lannonex.user.ui.cover.backdrop

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import app.glide.PictureSelectorHelper
import app.tracking.EventTracker
import com.lannonex.base.data.model.media.ImageBean
import error.report.reportError
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.ui.dialog.common.DoubleItemBottomDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import user.databinding.AbstractChangeCoverBinding
import com.lannonex.utils.ktx.ResourceUtils
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改背景墙
 */
@Route(path = "/user/cover/change/activity")
@AndroidEntryPoint
class ChangeBackdropActivity : Hilt_ChangeBackdropActivity<AbstractChangeCoverBinding>() {

    val viewModel by superViewModels<ChangeBackdropViewModel>()
    /**
     * Read from the "/intent" extra with a safe cast, so it is null when the extra is missing or
     * is not a map; tracking then is skipped.
     */
    val statisticalParams: MutableMap<String, Any>? by lazy {
        intent.getSerializableExtra(
            "/intent"
        ) as? MutableMap<String, Any>
    }

    // 预览页是否显示指示器
    val indicatorEnabled: Boolean by lazy {
        // Defaults to true both when the extra is absent and when the intent itself is null.
        intent?.getBooleanExtra(
            "/key/media/indicator/enabled",
            true
        ) ?: true
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // On success the result is a map whose values are the uploaded file URLs; they are copied
        // into a list in the map's iteration order before being saved.
        viewModel.uploadResultLiveData.observeResult(
            success = {
                statisticalParams?.let { params ->
                    EventTracker.trackPersonalInfoClick(
                        params, 12
                    )
                }
                viewModel.updateUserCover(ArrayList(it.values))
            }, failure = {
                reportError(it)
                showDialog(
                    titleResId = com.lannonex.base.R.string.base_tips,
                    messageResId = com.lannonex.base.R.string.base_upload_failure,
                    negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                    positiveButtonResId = com.lannonex.base.R.string.base_retry,
                    positiveCallback = {
                        it.dismiss()
                        viewModel.resumeUpload()
                    }
                )
            }
        )
        // Fires after updateUserCover finishes saving; only success closes the screen, and a
        // failure is just reported.
        viewModel.changeCoverLiveData.observeResult(success = {
            showToast(
                ResourceUtils.getString(
                    com.lannonex.base.R.string.base_saved_success
                )
            )
            onBackPressed()
        }, failure = {
            reportError(it)
        })
    }

    override fun getLayoutId(): Int = R.layout.user_details_change_cover

    fun initEvent() {
        val view = binding.tvChangeCover
        // The listener holds the activity so its dialog can call openCameraOrAlbum; taps within
        // 800 ms of the last accepted tap are dropped.
        view.setOnClickListener(DebouncedClickListener(800L, view, this))
    }

    fun showCurrentCover() {
        // Falls back from the custom cover to the default cover, then to an empty string when
        // there is no user info at all.
        val content = UserHelper.userInfo?.uCover ?: (UserHelper.userInfo?.uDefaultCover ?: "")
        showPreview(arrayListOf(ImageBean(content)))
    }

    /**
     * Collects each selected item's availablePath in selection order and hands the whole list to
     * the view model in one upload call.
     */
    fun uploadSelectedMedia(list: List<LocalMedia>) {
        val paths = arrayListOf<String>()
        list.forEach {
            paths.add(it.availablePath)
        }
        viewModel.uploadFiles(paths)
    }

    fun openCameraOrAlbum(model: String) {
        // Only the exact string "CAMERA" opens the camera, with cropping; any other value opens
        // the album picker.
        if (model == "CAMERA") {
            PictureSelectorHelper.takePhoto(this, needCrop = true, onResult = { list ->
                uploadSelectedMedia(list)
            })
        } else {
            PictureSelectorHelper.selectImage(this, onResult = { list ->
                uploadSelectedMedia(list)
            })
        }
    }

    fun showPreview(list: ArrayList<ImageBean>) {
        // The non-null assertion throws if the route cannot produce a fragment; the preview always
        // starts at index 0.
        val fragment = navigateToFragmentWithArgs<androidx.fragment.app.Fragment>(
            path = "/other/fragment/media/preview",
            "/key/media/list" to list,
            "/key/default/index" to 0,
            "/key/media/indicator/enabled" to indicatorEnabled
        )!!
        replaceFragment(
            fragment = fragment,
            containerId = R.id.fl_layout,
        )
    }

    class DebouncedClickListener(
        private val intervalMillis: Long, private val targetView: View,
        private val activity: ChangeBackdropActivity
    ) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime: Long = SystemClock.elapsedRealtime()
            // Example with an 800 ms interval: a tap accepted at 10,000 ms blocks a tap at 10,500
            // (gap 500) but allows one at 10,900 (gap 900); a rejected tap leaves lastClickTime
            // unchanged.
            if (currentTime - lastClickTime > intervalMillis || (this as Any) is Checkable) {
                lastClickTime = currentTime
                // 底部弹框 照相／相册
                DoubleItemBottomDialog(activity,
                    ResourceUtils.getString(R.string.user_setting_photo_shoot),
                    ResourceUtils.getString(R.string.user_setting_select_from_album), itemOne = {
                        activity.openCameraOrAlbum("CAMERA")
                    }, itemTwo = {
                        activity.openCameraOrAlbum("ALBUM")
                    }).show()
            }

        }
    }

    override fun onInitialize() {
        super.onInitialize()

        showCurrentCover()
        initEvent()
    }
}
