/*
 * Maps each upload category to a remote path string through the abstract value. The fixed
 * categories return a constant, while IdCard, LogMap and Log build their path each time value is
 * read. LogMap and Log fall back to the current device id when userId is null and place every path
 * under "log/android/<id>". The sealed class is Serializable, so a chosen type can be carried
 * along with it.
 */
package com.lannonex.base.support.upload

import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.utils.FileUtils
import com.lannonex.utils.FileUtils2
import java.io.File
import java.io.Serializable

sealed class OSSFileType : Serializable {

    abstract val value: String

    /**
     * Returns its constructor string unchanged, so Head.value is "head" and RoomVote.value is
     * "room-vote".
     */
    abstract class SimpleFileType(val type: String) : OSSFileType() {

        override val value: String
            get() = type
    }

    object Head : SimpleFileType("head")

    object Chat : SimpleFileType("chat")

    object RoomHead : SimpleFileType("room-head")

    object RoomChat : SimpleFileType("room-chat")

    object FamilyHead : SimpleFileType("family-head")

    object RoomBackground : SimpleFileType("room-background")

    object Other : SimpleFileType("other")

    object Web : SimpleFileType("web")

    object UserPhotoWall : SimpleFileType("user-photo-wall")

    object Feedback : SimpleFileType("feedback")

    object Report : SimpleFileType("report")

    object Moment : SimpleFileType("moment")

    object RoomVote : SimpleFileType("room-vote")

    object RoomBlackboard : SimpleFileType("room-blackboard")

    /**
     * 用户上传身份证类型
     * */
    class IdCard(val userId: String? = null) : OSSFileType() {
        /**
         * With userId "42" the path is "user-idcard/42".
         */
        override val value: String
            get() = "user-idcard${if (userId != null) "/$userId" else "NULL"}"
    }

    class LogMap(
        val userId: String? = null,
        val file: File
    ) : OSSFileType() {
        override val value: String
            get() {
                val userId = userId ?: DeviceIdUtils.currentDeviceId
                // The file's directory is resolved first against the internal root and then
                // against the cache root, and the first non-empty result becomes the subpath under
                // the user folder.
                val dirName = FileUtils2.getDirName(file)
                val relativePath = resolveRelativePath(dirName)
                return if (relativePath.isNullOrEmpty()) {
                    "log/android/$userId"
                } else {
                    // Only a single leading separator is dropped before the subpath is prefixed
                    // with the user folder.
                    val sanitizedPath = if (relativePath.startsWith(File.separator)) {
                        relativePath.drop(1)
                    } else {
                        relativePath
                    }
                    FileUtils.Paths.prefixPath("log/android/$userId", sanitizedPath)
                }
            }

        /**
         * Returns null when neither joinPath call gives a non-empty result, which makes value fall
         * back to the bare "log/android/<id>" path.
         */
        private fun resolveRelativePath(filePath: String): String? {
            val internalParent = File(FilePaths.getInternalRootDir()).parentFile
            val internalRelativePath = FileUtils.Paths.joinPath(internalParent?.absolutePath, filePath)
            if (!internalRelativePath.isNullOrEmpty()) {
                return FileUtils.Paths.prefixPath("internal", internalRelativePath)
            }
            // The cache root is tried only when the internal attempt gives null or empty.
            val externalParent = File(FilePaths.getCacheRootDir()).parentFile
            val externalRelativePath = FileUtils.Paths.joinPath(externalParent?.absolutePath, filePath)
            if (!externalRelativePath.isNullOrEmpty()) {
                return FileUtils.Paths.prefixPath("external", externalRelativePath)
            }
            return null
        }
    }

    class Log(
        val userId: String?,
        val file: File,
        val targetDirectory: String?
    ) : OSSFileType() {
        override val value: String
            get() {
                val userId = userId ?: DeviceIdUtils.currentDeviceId
                // For example, a null userId with targetDirectory "/crash" gives
                // "log/android/<device id>/crash", while a null or empty directory gives just
                // "log/android/<device id>".
                return if (targetDirectory.isNullOrEmpty()) {
                    "log/android/$userId"
                } else {
                    val sanitizedPath = if (targetDirectory.startsWith(File.separator)) {
                        targetDirectory.drop(1)
                    } else {
                        targetDirectory
                    }
                    "log/android/$userId/$sanitizedPath"
                }
            }
    }
}
