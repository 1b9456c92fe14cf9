/*
 * Shows an upgrade prompt for the VersionBean passed in the fragment arguments. It either opens a
 * web or store link, or downloads and installs an APK through the shared VersionUpdateHandler.
 * onInitialize reads the bean first, then fills the views, binds the close and back-key handling,
 * and picks the update mode. In download mode the dialog registers itself as a download listener,
 * and onDestroyView removes it. The progress callbacks drive the progress bar and the button
 * label. A forced update hides the close icon, ignores outside touches and stays open after the
 * update button is tapped.
 */
package com.lannonex.other.ui.upgrade

import android.Manifest
import com.lannonex.utils.ktx.dp
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import androidx.core.view.isVisible
import app.binding.UpgradeDialogBinding
import app.tracking.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.setting.VersionBean
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.common.update.VersionUpdateHandler
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.core.vm.viewmodel.GlobalViewModelOwner
import com.lannonex.core.vm.viewmodel.createSuperViewModelLazy
import com.lannonex.other.R
import com.lannonex.utils.AppUtils
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.LazyThreadSafetyMode

@Route(path = "/other/upgrade/dialog")
@AndroidEntryPoint
class AppUpgradeDialog : Hilt_AppUpgradeDialog<UpgradeDialogBinding>(),
    DownloadListener {

    /**
     * The view model comes from the global owner's store rather than this dialog's, so the handler
     * and its download state are not tied to this dialog's own view model store.
     */
    private val globalViewModel by createSuperViewModelLazy(CommonGlobalViewModel::class, {
        GlobalViewModelOwner.get().viewModelStore
    })
    /**
     * The format string is resolved on first use and then reused for every later progress update.
     */
    private val progressFormat by lazy(LazyThreadSafetyMode.NONE) { getString2(R.string.other_upgrade_downloading_progress_format) }

    /**
     * This getter reads through to the view model each time instead of caching the handler.
     */
    private val updateHandler: VersionUpdateHandler
        get() = globalViewModel.versionUpdateHandler

    /**
     * This is set in onInitialize. If it is still null, isForceUpdate treats the update as
     * optional.
     */
    private var versionBean: VersionBean? = null

    //****************************************  活动周期  ****************************************//

    override fun getWindowWidth(): Int {
        return 315.dp
    }

    override fun getLayoutResId(): Int {
        return R.layout.other_upgrade_dialog
    }

    override fun onInitialize() {
        super.onInitialize()
        setWindowGravity(Gravity.CENTER)

        // A missing argument, or one of another type, dismisses the dialog and returns before any
        // view is bound or any listener is added.
        val versionBean = arguments?.getSerializable("/other/key/upgrade/dialog/version_info") as? VersionBean
            ?: kotlin.run {
                dismiss()
                return
            }
        this.versionBean = versionBean

        updateViews()
        bindListeners()

        loadUpdateMode(versionBean)
    }

    override fun onResume() {
        super.onResume()
        // The first argument is 1 for a forced update and 2 for an optional one. The second is 0
        // here on every resume, 1 on an update tap and 2 on a close tap.
        EventTracker.trackUpdateVersionPopup(if (isForceUpdate()) 1 else 2, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This pairs with addDownloadListener in loadDownloadMode. In web mode the dialog was
        // never added.
        updateHandler.removeDownloadListener(this)
    }

    //****************************************  内部方法  ****************************************//

    private fun bindListeners() {
        // The back key press is consumed in every mode, so back never closes the dialog, even for
        // an optional update.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            isBackKeyDown(dialog, keyCode, event)
        }
        binding.icClose.setThrottledClick {
            EventTracker.trackUpdateVersionPopup(
                if (isForceUpdate()) 1 else 2,
                2
            )
            dismiss()
        }
    }

    private fun updateViews() {
        // Touching outside closes the dialog only for an optional update.
        dialog?.setCanceledOnTouchOutside(!isForceUpdate())

        binding.icClose.isVisible = !isForceUpdate()

        binding.tvVersion.text = getString(R.string.other_upgrade_new_version,
            versionBean?.version.orEmpty())

        binding.tvContent.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            text = versionBean?.getContent().orEmpty()
        }
    }

    private fun isForceUpdate(): Boolean {
        return versionBean?.isForceUpdate() ?: false
    }

    private fun loadUpdateMode(bean: VersionBean) {
        val channel = ProjectHelper.channel

        // google 渠道跳转商店更新，其他渠道有 apkUrl 时直接下载，否则跳转网页更新。
        val apkUrl = bean.getApkUrl()
        // The branch order matters. The google channel is checked first, so it always uses web
        // mode even when an apkUrl is present. Other channels download only when apkUrl is
        // non-empty.
        when {
            channel == "google" -> {
                loadWebMode(bean)
            }
            apkUrl.isNullOrEmpty() -> {
                loadWebMode(bean)
            }
            else -> {
                loadDownloadMode(bean)
            }
        }
    }

    private fun loadWebMode(bean: VersionBean) {
        binding.btnUpdate.setThrottledClick {
            jumpWebStore(bean.address)
            // For a forced update the dialog stays open after the jump, so the user can tap again.
            if (!isForceUpdate()) dismiss()
        }
    }

    private fun loadDownloadMode(bean: VersionBean) {
        // If an earlier download left the file at this path, the button shows Install at 100
        // before any tap.
        val filePath = updateHandler.buildApkFileName(bean)
        // 安装包已存在时，直接显示安装。
        if (FileUtils2.isFileExists(filePath)) {
            setProgress(100)
        }
        // Registering here lets a download started from this dialog update its views through the
        // callbacks.
        updateHandler.addDownloadListener(this)
        binding.btnUpdate.setThrottledClick {
            EventTracker.trackUpdateVersionPopup(
                if (isForceUpdate()) 1 else 2,
                1
            )
            // 获取安装权限后，查看本地文件是否已经存在
            PermissionUtils.requestPermission(
                requireContext(),
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                onGranted = {
                    when {
                        // The file check runs again at tap time, because a download may have
                        // finished since the dialog opened. If the install cannot start, the
                        // bean's address is opened instead.
                        FileUtils2.isFileExists(filePath) -> {
                            if (!updateHandler.startInstallApk(
                                    AppUtils.getApp(),
                                    File(filePath)
                                )) {
                                jumpWebStore(bean.address)
                            }
                        }
                        else -> {
                            // The button is disabled before starting, so repeated taps cannot
                            // start a second download. It is re-enabled here only when the start
                            // fails. Otherwise it stays disabled until the completed or error
                            // callback.
                            binding.btnUpdate.isEnabled = false
                            if (updateHandler.startDownload(bean)) {
                                showToast(R.string.other_upgrade_downloading)
                                setProgress(0)
                            } else {
                                jumpWebStore(bean.address)
                                binding.btnUpdate.isEnabled = true
                            }
                        }
                    }
                    if (!isForceUpdate()) dismiss()
                },
                onDenied = {
                    showToast(com.lannonex.base.R.string.base_failed_to_get_permission)
                }
            )
        }
    }

    private fun setProgress(progress: Int) {
        binding.progressBar.progress = progress

        // Exactly 100 means the file is ready and the label becomes Install. Any other value is
        // shown through the format string, for example 42.
        if (progress == 100) {
            binding.btnUpdate.setText(com.lannonex.base.R.string.base_install)
        } else {
            binding.btnUpdate.text = String.format(progressFormat, progress)
        }
    }

    private fun jumpAppStore(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // This opens the store page for this app's own package. If no activity can handle it,
            // the failure is only logged.
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logE("jumpAppStore()", e, save = true)
        }
    }

    /**
     * 打开下载地址，失败时跳转应用商店。
     */
    private fun jumpWebStore(url: String?) {
        logI("jumpWebStore() url:$url", save = true)
        
        // Without a context the method does nothing and no fallback runs.
        val context: Context = context ?: return
        // A null or empty url goes straight to the app store.
        if (url.isNullOrEmpty()) {
            jumpAppStore(context)
            return
        }
        
        val intent = Intent(Intent.ACTION_VIEW)
        
        // Any exception from parsing the URL or starting the activity falls back to the app store.
        try {
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            logE("jumpWebStore()", e, save = true)
            jumpAppStore(context)
        }
    }

    private fun isBackKeyDown(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键，不能通过返回键关闭 dialog
        return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
    }

    //****************************************  下载接口回调  ****************************************//

    override fun onDownloadProgress(downloadTask: DownloadTask, progress: Int, totalByte: Int) {
        super.onDownloadProgress(downloadTask, progress, totalByte)

        // The percentage is computed in floating point and then truncated. For example, 3,000,000
        // of 12,000,000 bytes gives 25.
        setProgress((progress * 100F / totalByte).toInt())

        // The button stays disabled for the whole download.
        binding.btnUpdate.isEnabled = false
    }

    override fun onDownloadCompleted(downloadTask: DownloadTask) {
        super.onDownloadCompleted(downloadTask)

        binding.btnUpdate.isEnabled = true
        // When the file is ready, a tap takes the existing-file branch and starts the install.
        setProgress(100)
    }

    override fun onDownloadError(downloadException: DownloadException) {
        super.onDownloadError(downloadException)

        binding.btnUpdate.isEnabled = true
        // The bar is shown full, but the label goes back to the update text and the button is
        // re-enabled, so a tap runs the click handler again.
        binding.progressBar.progress = 100
        binding.btnUpdate.setText(R.string.other_now_update)
    }
}
