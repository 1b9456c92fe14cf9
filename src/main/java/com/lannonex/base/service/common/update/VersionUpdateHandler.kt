/*
 * Checks for an app update through the repository, shows an upgrade dialog when a newer version
 * exists, then downloads and installs the APK. checkVersion2 runs the version fetch on the
 * view-model engine and passes a newer VersionBean to onNewVersion, which by default opens the
 * dialog. startDownload builds the request, posts a progress notification and registers this
 * handler with DownloadManager. Download callbacks are first forwarded to the registered
 * listeners, then update the shared notification builder and manager. On completion the
 * notification switches to an install action and the installer is launched; onCleared cancels the
 * download and drops the notification state.
 */
package com.lannonex.base.service.common.update

import android.app.Notification
import com.lannonex.utils.ktx.getString2
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.lannonex.base.R
import com.lannonex.base.data.model.setting.VersionBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.VersionHelper
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.utils.NotificationHelper
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.utils.AppUtils
import com.lannonex.utils.FileUtils
import com.lannonex.utils.UriUtils
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.Clearable
import error.report.reportError
import logging.Loggable
import java.io.File
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/**
 * 升级下载
 */
class VersionUpdateHandler(
  private val viewModelEngine: ViewModelEngine,
  private val repository: CommonRepository
) : DownloadListener,
  Loggable,
  Clearable {

  /**
   * Set by startDownload; onCleared uses its url to cancel the running download.
   */
  private var downloadTask: DownloadRequest? = null

  /**
   * Set by showDownloadNotification and nulled by clearDownloadNotification; while null, progress
   * and install updates are not posted.
   */
  private var notificationManager: NotificationManager? = null

  /**
   * Kept so progress and install updates re-post the same notification id 1000333;
   * showInstallNotification returns early while this is null.
   */
  private var notificationBuilder: NotificationCompat.Builder? = null

  /**
   * Created on first access without synchronization; addDownloadListener keeps entries unique.
   */
  private val downloadListeners: ArrayList<DownloadListener> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList()
  }

  /**
   * Set only when an automatic check shows the dialog; afterwards automatic checks stop for this
   * handler's lifetime, while user-triggered checks still run.
   */
  private var versionDialogShown = false

  fun addDownloadListener(listener: DownloadListener) {
    if (!downloadListeners.contains(listener)) {
      downloadListeners.add(listener)
    }
  }

  fun removeDownloadListener(listener: DownloadListener) {
    downloadListeners.remove(listener)
  }

  /**
   * 查询新版本
   * @param onNewVersion 有新版本。一般是弹出一个升级/版本更新对话框
   */
  fun checkVersion2(
    isUserAction: Boolean = true,
    useViewModel: Boolean = false,
    onNewVersion: (VersionBean) -> Unit = {
      if (showNewVersionDialog(it)) {
        // Only automatic checks mark the dialog as shown, so a user-triggered check never blocks
        // later automatic ones.
        if (!isUserAction) {
          versionDialogShown = true
        }
      }
    },
    onNoNewVersion: ((VersionBean) -> Unit)? = null,
    failure: ((Throwable) -> Unit)? = { reportError(it) }
  ) {
    // Example: an automatic check (isUserAction=false) after an automatic dialog already appeared
    // returns here without any request.
    if (!isUserAction && versionDialogShown) {
      return
    }

    logD("checkVersion() isUserAction:$isUserAction", save = true)

    // A fetched version that is not newer goes to onNoNewVersion; a failure is logged and passed
    // to failure, which by default reports it.
    viewModelEngine.launchWithSuccessFailure(success = { version ->
      logD("checkVersion() version:$version", save = true)
      if (VersionHelper.isNewerVersion(version)) {
        onNewVersion.invoke(version)
      } else {
        onNoNewVersion?.invoke(version)
      }
    }, failure = {
      logE("checkVersion()", it, save = true)
      failure?.invoke(it)
    }, block = {
      repository.getVersion(isUserAction)
    })
  }

  /**
   * 显示新版本对话框
   */
  fun showNewVersionDialog(versionInfo: VersionBean): Boolean {
    // Returns false without showing anything when there is no FragmentActivity or it is not
    // resumed, so the default callback does not set versionDialogShown.
    val stableActivity = ProjectHelper.getStableActivity()
    logD("handleNewVersion() stableActivity:${stableActivity?.javaClass?.simpleName}", save = true)
    val activity = stableActivity as? FragmentActivity
    if (activity == null) {
      logD("handleNewVersion() 不是FragmentActivity？", save = true)
      return false
    }
    val isAppForeground = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    if (!isAppForeground) {
      logD("handleNewVersion() 当前页面不在前台？", save = true)
      return false
    }

    // The navigation lookup may return null or throw; both cases return false.
    try {
      val dialogFragment = "/other/upgrade/dialog".navigateToDialogFragmentWithArgs(
        "/other/key/upgrade/dialog/version_info" to versionInfo
      )
      dialogFragment ?: return false
      dialogFragment.show(activity.supportFragmentManager, "AppUpgradeDialog")
    } catch (e: Exception) {
      e.printStackTrace()
      logE("handleNewVersion()", e, save = true)
      return false
    }

    return true
  }

  /**
   * 开始下载
   */
  fun startDownload(versionInfo: VersionBean): Boolean {
    logD("download() version:$versionInfo", save = true)

    // Without an APK URL no task is built, no notification is posted, and false is returned.
    val task = buildDownloadTask(versionInfo) ?: return false
    downloadTask = task

    // The notification is posted before the download starts because progress callbacks write into
    // notificationBuilder.
    showDownloadNotification(AppUtils.getApp())

    DownloadManager.download(task, this)
    return true
  }

  fun showDownloadNotification(context: Context) {
    logD("showDownloadNotification()", save = true)

    notificationManager = NotificationHelper.getNotificationManager(AppUtils.getApp())
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationHelper.createChannel(
        AppUtils.getApp(), "channel_download",
        "download service", NotificationManager.IMPORTANCE_LOW
      )
    }

    val linkIntent = LinkIntent.fromStringOrEmpty(null).toActivityIntent(context)
    // Request code 1000333 matches the notification id used for every update of this notification.
    val pendingIntent = PendingIntent.getActivity(
      context, 1000333,
      linkIntent, NotificationHelper.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
    )

    NotificationHelper.sendNotification(context, "channel_download", 1000333, {

    }) {
      val builder = this
      notificationBuilder = builder
      builder.setAutoCancel(false)
      builder.setPriority(NotificationCompat.PRIORITY_LOW)
      builder.setOnlyAlertOnce(true)
      builder.setContentTitle(getString2(R.string.base_version_update))
      builder.setContentIntent(pendingIntent)
      // Determinate progress starting at 0 out of 100.
      builder.setProgress(100, 0, false)
      builder.setCategory(Notification.CATEGORY_PROGRESS)
      builder.setDefaults(Notification.DEFAULT_ALL)
    }
  }

  fun buildDownloadTask(versionInfo: VersionBean): DownloadRequest? {
    val apkUrl = versionInfo.getApkUrl() ?: return null
    val apkFilePath = buildApkFileName(versionInfo)
    return DownloadRequest.create(apkUrl, apkFilePath, false)
  }

  fun buildApkFileName(versionInfo: VersionBean): String {
    // Example: version "2.3.1" gives "#2_3_1.apk" inside the download directory.
    val apkFileName = "#" + versionInfo.version?.replace(".", "_") + ".apk"
    return FileUtils.join(FilePaths.getDownloadDir(), apkFileName)
  }

  override fun onDownloadCompleted(task: DownloadTask) {
    super.onDownloadCompleted(task)

    logD("onDownloadCompleted()", save = true)
    // Listeners are told before the file checks, so they hear of completion even when installation
    // is skipped.
    downloadListeners.forEach {
      it.onDownloadCompleted(task)
    }
    val apkFilePath = task.filePath
    if (apkFilePath.isNullOrEmpty()) {
      logD("onDownloadCompleted() apkFilePath=null", save = true)
      return
    }
    val apkFile = File(apkFilePath)
    if (!apkFile.exists()) {
      logD("onDownloadCompleted() apkFile=null", save = true)
      return
    }

    // The notification changes to tap-to-install before the installer is also launched directly.
    showInstallNotification(apkFile)

    val context = AppUtils.getApp()
    startInstallApk(context, apkFile)
  }

  override fun onDownloadProgress(task: DownloadTask, currentSize: Int, totalSize: Int) {
    super.onDownloadProgress(task, currentSize, totalSize)

    // 进度回调
    downloadListeners.forEach {
      it.onDownloadProgress(task, currentSize, totalSize)
    }

    // Float math, e.g. 512 of 2048 bytes gives 25f, shown as "25%".
    val progress = currentSize * 100f / totalSize
    val progressInt = progress.toInt()

    notificationBuilder?.setProgress(100, progressInt, false)
    notificationBuilder?.setContentText("$progressInt%")

    // Re-posting under id 1000333 replaces the existing notification instead of adding a new one.
    notificationBuilder?.build()?.let { notification ->
      notificationManager?.notify(1000333, notification)
    }
  }

  override fun onDownloadError(exception: DownloadException) {
    super.onDownloadError(exception)

    logE("onDownloadError()", exception, save = true)

    // The user sees a failure toast before listeners are notified.
    showToast(R.string.base_app_download_failure)

    downloadListeners.forEach {
      it.onDownloadError(exception)
    }

    // Clearing the builder and manager means any later progress callback posts nothing.
    clearDownloadNotification()
  }

  fun clearDownloadNotification() {
    notificationManager?.cancel(1000333)
    notificationBuilder = null
    notificationManager = null
  }

  fun showInstallNotification(apkFile: File) {
    // Does nothing if the progress notification has already been cleared.
    val notificationBuilder = notificationBuilder ?: return
    notificationBuilder.setProgress(100, 100, false)
    notificationBuilder.setContentText(getString2(R.string.base_click_install))

    // Tapping the notification opens the installer for the downloaded file.
    val pendingIntent = PendingIntent.getActivity(AppUtils.getApp(), 1000333,
      getInstallIntent(AppUtils.getApp(), apkFile), NotificationHelper.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
    )
    notificationBuilder.setContentIntent(pendingIntent)

    notificationBuilder.build()?.let { notification ->
      notificationManager?.notify(1000333, notification)
    }
  }

  fun getInstallIntent(context: Context, apkFile: File): Intent? {
    try {
      logD("getInstallIntent() apkFile:$apkFile")
      val uri = UriUtils.file2Uri(apkFile)
      val intent = Intent(Intent.ACTION_VIEW)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      // The read grant lets the receiving installer open the file's uri.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      intent.setDataAndType(uri, "application/vnd.android.package-archive")
      // Read access is also granted explicitly to each package whose activity resolves the intent.
      grantReadUriPermission(context, intent, uri)
      return intent
    } catch (e: Exception) {
      e.printStackTrace()
      logE("getInstallIntent()", e, save = true)
      return null
    }
  }

  /**
   * 给能打开安装包的应用授予读取权限
   */
  fun grantReadUriPermission(context: Context, intent: Intent, uri: Uri) {
    try {
      // MATCH_DEFAULT_ONLY limits results to activities that accept implicit intents with the
      // default category.
      val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentActivities(
        intent, PackageManager.MATCH_DEFAULT_ONLY
      )
      // A failed query or grant is only logged; the intent is still returned by getInstallIntent.
      if (resolveInfos.isNotEmpty()) {
        for (info in resolveInfos) {
          context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
      }
    } catch (e: Exception) {
      logE("grantReadUriPermission()", e, save = true)
    }
  }

  fun startInstallApk(context: Context, apkFile: File): Boolean {
    try {
      val intent = getInstallIntent(context, apkFile)
      // Started from the application context, which the intent's FLAG_ACTIVITY_NEW_TASK allows;
      // any exception is logged and false returned.
      AppUtils.getApp().startActivity(intent)
      return true
    } catch (e: Exception) {
      logE("startInstallApk() 安装失败", e, save = true)
    }
    return false
  }

  override fun onCleared() {
    super.onCleared()
    // Cancellation is by URL together with this listener; nothing happens if no download was
    // started.
    downloadTask?.url?.let {
      DownloadManager.cancel(it, this)
    }
    // Listeners are dropped before the notification is removed, so they receive no further
    // callbacks.
    downloadListeners.clear()
    clearDownloadNotification()
  }

}
