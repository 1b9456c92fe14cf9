package permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * A permission request: `create(context).builder()`, the permissions, the callbacks, then
 * [Builder.start]. [Builder.onGranted] hears the permissions once all are granted, [Builder.onDenied]
 * the ones refused.
 */
class PermissionRequest2 private constructor(private val context: Context) {

    companion object {
        fun create(context: Context) = PermissionRequest2(context)
    }

    fun builder() = Builder(context)

    class Builder(private val context: Context) {
        private val permissions = mutableListOf<String>()
        private var granted: ((List<String>) -> Unit)? = null
        private var denied: ((List<String>) -> Unit)? = null

        fun permission(vararg permission: String) = apply { permissions.addAll(permission) }

        fun legacyPermission(permission: String) = apply { permissions.add(permission) }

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
}
