/*
 * Wraps runtime permission checks and requests so that callers can pass plain lambdas. Each
 * request method first checks the current grant state and runs the granted lambda at once if
 * nothing is missing. Otherwise it hands the request to XXPermissions or PermissionRequest2 and
 * maps their callbacks onto the caller's lambdas. On permanent denial, the XXPermissions paths can
 * open the permission settings page, and two helpers open the app or system settings directly.
 */
package com.lannonex.base.support.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lannonex.utils.SettingsHelper
import permission.PermissionRequest2

/**
 * 权限工具类
 * 统一处理权限相关的逻辑，包括检查、请求和跳转设置页面
 */
object PermissionUtils {

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun isAllPermissionsGranted(context: Context, permissions: List<String>): Boolean {
        // The list is spread into the vararg form, so this shares the same check as
        // isPermissionGranted.
        return XXPermissions.isGranted(context, *permissions.toTypedArray())
    }

    fun isPermissionGranted(context: Context, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, *permissions)
    }

    /**
     * Android 8.0 及以上打开应用详情页，5.0 及以上打开应用通知设置页
     */
    fun openAppSettings(context: Context) {
        try {
            val intent = Intent()
            // From 5.0 up to below 8.0, the notification settings screen is addressed by an action
            // string, with the package name and uid passed as extras.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    // The new-task flag lets the settings screen start from a non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to resolve or start the screen is only logged, so the caller gets no
            // signal.
            e.printStackTrace()
        }
    }
    
    /**
     * 打开系统设置页
     */
    fun openSystemSettings(context: Context) {
        SettingsHelper.openSettings(context)
    }

    fun requestPermission(
        context: Context,
        permission: String,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit,
        onNever: ((Boolean) -> Unit)? = null,
        autoOpenSetting: Boolean = true // 是否在永久拒绝后自动跳转到系统设置页
    ) {
        // 检查权限是否已经被授予
        if (isPermissionGranted(context, permission)) {
            // When the permission is already granted, the lambda runs synchronously and no request
            // or callback is registered.
            onGranted.invoke()
            return
        }

        XXPermissions.with(context)
            .permission(permission)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never marks a permanent denial; in that case onDenied is not called and
                    // onNever always receives true.
                    if (never) {
                        if (autoOpenSetting) {
                            // Opens the settings page for the denied permissions so the user can
                            // grant them by hand.
                            XXPermissions.startPermissionActivity(context, permissions)
                        }
                        onNever?.invoke(true)
                    } else {
                        onDenied.invoke(permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The all flag is ignored here because only one permission was requested.
                    onGranted.invoke()
                }
            })
    }


    fun requestPermissions(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        vararg permission: String
    ) {
        if (isPermissionGranted(context, *permission)) {
            onGranted.invoke()
            return
        }

        // Unlike the other request methods, this one goes through PermissionRequest2, and the
        // chain only configures the request.
        val builder = PermissionRequest2
            .create(context)
            .builder()
            .permission(*permission)
            .onGranted {
                onGranted.invoke()
            }
            .onDenied {
                onDenied.invoke()
            }
        // The request runs only when start is called.
        builder.start()
    }
    
    /**
     * 请求多个权限
     */
    fun requestMultiplePermissions(
        context: Context,
        permissions: Array<String>,
        onGranted: (Boolean, List<String>) -> Unit,
        onDenied: (Boolean, List<String>) -> Unit,
        onNever: ((Boolean) -> Unit)? = null,
        autoOpenSetting: Boolean = true // 是否在永久拒绝后自动跳转到系统设置页
    ) {
        // An empty array returns without calling any lambda.
        if (permissions.isEmpty()) return
        
        // 检查是否所有权限都已被授予
        if (isAllPermissionsGranted(context, permissions.toList())) {
            // In this case the flag is true and the list holds every requested permission.
            onGranted.invoke(true, permissions.toList())
            return
        }

        XXPermissions.with(context)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        if (autoOpenSetting) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        }
                        onNever?.invoke(true)
                    } else {
                        // A temporary denial always reports false together with the denied
                        // permissions.
                        onDenied.invoke(false, permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only part of the set was granted, so the caller gets the
                    // partial list here.
                    onGranted.invoke(all, permissions)
                }
            })
    }
    
    /**
     * 使用传统方式请求权限（已废弃，建议使用XXPermissions的接口）
     */
    @Deprecated("Deprecated method, please use XXPermission api")
    fun requestPermissionLegacy(
        context: Context,
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // 检查权限是否已经被授予
        if (isPermissionGranted(context, permission)) {
            onGranted.invoke()
            return
        }

        // The builder's own callback arguments are discarded, so callers learn only whether the
        // permission was granted or denied.
        PermissionRequest2.create(context).builder()
            .legacyPermission(permission)
            .onGranted { _ -> onGranted.invoke() }
            .onDenied { _ -> onDenied.invoke() }
            .start()
    }
}
