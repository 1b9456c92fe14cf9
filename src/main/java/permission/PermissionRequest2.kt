/*
 * Collects permissions and callbacks in a Builder, then asks XXPermissions for all of them in one
 * request. Results flow from the library's callback into the stored lambdas; a callback that was
 * never set is skipped.
 */
package permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * A permission request built step by step: `create(context).builder().permission(...)
 * .onGranted { }.onDenied { }.start()`. [Builder.onGranted] gets the permissions when all are
 * granted, [Builder.onDenied] the ones refused.
 */
class PermissionRequest2 private constructor(private val context: Context) {

    fun builder(): Builder = Builder(context)

    class Builder internal constructor(private val context: Context) {

        // The set keeps the order of first mention and drops duplicates, so asking for the same
        // permission twice requests it once.
        private val permissions = LinkedHashSet<String>()
        private var granted: ((List<String>) -> Unit)? = null
        private var denied: ((List<String>) -> Unit)? = null

        fun permission(vararg permission: String): Builder = apply { permissions.addAll(permission) }

        /** A permission of the old (pre-scoped-storage) kind, asked the same way. */
        fun legacyPermission(vararg permission: String): Builder = permission(*permission)

        fun onGranted(callback: (List<String>) -> Unit): Builder = apply { granted = callback }

        fun onDenied(callback: (List<String>) -> Unit): Builder = apply { denied = callback }

        fun start() {
            XXPermissions.with(context)
                .permission(*permissions.toTypedArray())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant does not call onGranted; only a grant of the whole set
                        // does.
                        if (all) granted?.invoke(permissions)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // The refused permissions are passed to onDenied whether or not others
                        // were granted.
                        denied?.invoke(permissions)
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): PermissionRequest2 = PermissionRequest2(context)
    }
}
