package com.lannonex.utils

import java.io.File
import java.security.MessageDigest

/** Questions about single files and directories: whether they exist, their names, sizes and digests. */
object FileUtils2 {

    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** Deletes the file, or the directory with everything in it; true when nothing is left. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }

    /** The name after the last separator, or null for no path. */
    @JvmStatic
    fun getFileName(path: String?): String? = path?.substringAfterLast(File.separatorChar)

    /** The extension of the name (without the dot), or "" when it has none. */
    @JvmStatic
    fun getFileExtension(path: String?): String {
        val name = getFileName(path) ?: return ""
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot + 1)
    }

    /** The directory part of the absolute path, ending in a separator. */
    @JvmStatic
    fun getDirName(file: File): String {
        val path = file.absolutePath
        return path.substring(0, path.lastIndexOf(File.separatorChar) + 1)
    }

    /** The length in bytes, or -1 when there is no such file. */
    @JvmStatic
    fun getFileLength(path: String?): Long {
        if (path.isNullOrEmpty()) return -1
        val file = File(path)
        return if (file.isFile) file.length() else -1
    }

    /** The size of the file in bytes, or -1 when there is no such file. */
    @JvmStatic
    fun getFileSize(path: String?): Long = getFileLength(path)

    /** The files directly in the directory, or null when it is no directory. */
    @JvmStatic
    fun listFilesInDir(dirPath: String?): List<File>? {
        if (dirPath.isNullOrEmpty()) return null
        return File(dirPath).listFiles()?.toList()
    }

    /** The MD5 digest of the file's bytes as lower-case hex, or null when it can't be read. */
    @JvmStatic
    fun getFileMd5(file: File?): String? {
        if (file == null || !file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
