/*
 * Answers runtime-permission questions by SDK level. Android 13 and later use the granular media
 * permissions and POST_NOTIFICATIONS. Older releases use the legacy storage permissions and need
 * no runtime grant for notifications. The version checks feed the other methods, and
 * requestNotificationPermission checks first so that no dialog appears when the permission is
 * already granted.
 */
package permission.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * 是否有通知栏权限
     */
    fun hasNotificationPermission(context: Context): Boolean {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so this reports granted.
        return if (isAtLeastAndroid13()) {
            hasAllPermissions(context, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }
    }

    /**
     * 存储权限
     */
    fun storagePermissions(): Array<String> {
        return if (isAtLeastAndroid13()) {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    fun audioPermission(): String {
        return if (isAtLeastAndroid13()) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * The annotation lets lint treat calls to this method as SDK checks that guard API 33 code.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isAtLeastAndroid13(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun isAtLeastAndroid14(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }

    /**
     * 判断多个权限是否都同意
     */
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
        // Starts true, so an empty permission list counts as all granted; every permission is
        // checked without stopping early.
        var result = true
        permissions.forEach { permission ->
            val container = ContextCompat.checkSelfPermission(context, permission)
            if (container != PackageManager.PERMISSION_GRANTED) {
                result = false
            }
        }
        return result
    }

    fun requestNotificationPermission(activity: Activity, requestCode: Int) {
        if (isAtLeastAndroid13() && !hasNotificationPermission(activity)) {
            // The outcome arrives in the activity's permission-result callback under requestCode.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode
            )
        }
    }
}
