package permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * A permission request built step by step: the permissions, what to do when all are granted and
 * what to do when some are refused (with the refused ones), then [Builder.start].
 */
class PermissionRequest2 private constructor(private val context: Context) {

    fun builder() = Builder(context)

    class Builder(private val context: Context) {
        private val permissions = mutableListOf<String>()
        private var granted: ((List<String>) -> Unit)? = null
        private var denied: ((List<String>) -> Unit)? = null

        fun permission(vararg permission: String) = apply { permissions += permission }

        /** A permission asked for the old way, one at a time. */
        fun legacyPermission(permission: String) = apply { permissions += permission }

        fun onGranted(block: (List<String>) -> Unit) = apply { granted = block }

        fun onDenied(block: (List<String>) -> Unit) = apply { denied = block }

        fun start() {
            XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) granted?.invoke(permissions)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    denied?.invoke(permissions)
                }
            })
        }
    }

    companion object {
        fun create(context: Context) = PermissionRequest2(context)
    }
}
