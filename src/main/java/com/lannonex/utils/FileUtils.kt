package com.lannonex.utils

import android.content.Context
import android.os.Environment
import java.io.File

/** Path joining and the app's storage roots. */
object FileUtils {

    /** [parent] and [child] joined by one separator. */
    @JvmStatic
    fun join(parent: String?, child: String): String {
        if (parent.isNullOrEmpty()) {
            return child
        }
        return parent.trimEnd('/') + File.separator + child.trimStart('/')
    }

    @JvmStatic
    fun getAlbumDir(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
    }

    @JvmStatic
    fun getInternalRoot(context: Context): String = context.cacheDir.absolutePath

    @JvmStatic
    fun getExternalCacheRoot(context: Context): String? = context.externalCacheDir?.absolutePath

    @JvmStatic
    fun getFilesRoot(context: Context): String = context.filesDir.absolutePath

    @JvmStatic
    fun getExternalFilesRoot(context: Context): String? = context.getExternalFilesDir(null)?.absolutePath

    /** The app's own folder on external storage (the parent of its external files folder). */
    @JvmStatic
    fun getExternalStorageRoot(context: Context): String? =
        context.getExternalFilesDir(null)?.parentFile?.absolutePath

    object Paths {

        /** [filePath] relative to [parent], or null when it does not lie under [parent]. */
        @JvmStatic
        fun joinPath(parent: String?, filePath: String): String? {
            if (parent.isNullOrEmpty()) {
                return null
            }
            val base = parent.trimEnd('/') + File.separator
            return if (filePath.startsWith(base)) filePath.substring(base.length) else null
        }

        @JvmStatic
        fun prefixPath(prefix: String, path: String): String = join(prefix, path)
    }
}
