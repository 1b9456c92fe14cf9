package com.lannonex.utils

import android.net.Uri
import java.io.File

object UriUtils {

    /** The file's own uri (file://...). */
    @JvmStatic
    fun file2Uri(file: File): Uri = Uri.fromFile(file)
}
