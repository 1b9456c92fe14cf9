package com.lannonex.utils

import java.io.File
import java.security.MessageDigest

/** File queries and clean-up by path or by file. */
object FileUtils2 {

    fun isFileExists(filePath: String?): Boolean = !filePath.isNullOrEmpty() && File(filePath).exists()

    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** Deletes the file, or the directory with everything in it; true when nothing is left. */
    fun deleteFile(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) return false
        val file = File(filePath)
        return !file.exists() || file.deleteRecursively()
    }

    /** The files directly in the directory, or null when it is none. */
    fun listFilesInDir(dirPath: String?): List<File>? {
        if (dirPath.isNullOrEmpty()) return null
        return File(dirPath).listFiles()?.toList()
    }

    /** The name after the last separator. */
    fun getFileName(filePath: String?): String = filePath?.substringAfterLast(File.separatorChar).orEmpty()

    /** What follows the last dot of the name, without the dot; empty when there is none. */
    fun getFileExtension(filePath: String?): String {
        val name = getFileName(filePath)
        val dot = name.lastIndexOf('.')
        return if (dot == -1) "" else name.substring(dot + 1)
    }

    /** The path of the file's directory, with the trailing separator. */
    fun getDirName(file: File?): String {
        val path = file?.absolutePath ?: return ""
        val index = path.lastIndexOf(File.separatorChar)
        return if (index == -1) "" else path.substring(0, index + 1)
    }

    /** The length of the file in bytes; -1 when it is no file. */
    fun getFileLength(filePath: String?): Long {
        if (filePath.isNullOrEmpty()) return -1
        val file = File(filePath)
        return if (file.isFile) file.length() else -1
    }

    /** The size of the file, or of everything in the directory, in bytes; -1 when it does not exist. */
    fun getFileSize(filePath: String?): Long {
        if (filePath.isNullOrEmpty()) return -1
        val file = File(filePath)
        if (!file.exists()) return -1
        return if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
    }

    /** The MD5 of the file's bytes in lower-case hex; empty when it can't be read. */
    fun getFileMd5(file: File?): String {
        if (file == null || !file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
