/*
 * Compresses the images the picker hands over with Luban and reports each result back through the
 * picker's key/value callback. onStartCompress builds and launches one Luban request for the whole
 * list. CompressCallbackAdapter turns a success into the output file's absolute path and an error
 * into a null value. The companion names each output file.
 */
package app.glide

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.lannonex.base.support.helper.FilePaths
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageCompressEngine(val ignoreSize: Int) : CompressFileEngine {

    override fun onStartCompress(
        context: Context?,
        list: ArrayList<Uri>?,
        listener: OnKeyValueResultCallbackListener?
    ) {
        // If building or launching the request throws, the listener gets one callback with both
        // key and value null instead of one callback per file.
        try {
            Luban.with(context)
                .load(list)
                .ignoreBy(ignoreSize)
                .setFocusAlpha(false)
                .putGear(-1)
                .setRenameListener { filePath ->
                    createCompressFileName(filePath)
                }
                .setCompressListener(CompressCallbackAdapter(listener))
                .launch()
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onCallback(null, null)
        }
    }

    private class CompressCallbackAdapter(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {

        override fun onError(key: String?, throwable: Throwable?) {
            listener?.onCallback(key, null)
        }

        override fun onStart() {}

        /**
         * A null file gives a null path, the same value onError reports for that key.
         */
        override fun onSuccess(key: String?, file: File?) {
            listener?.onCallback(key, file?.absolutePath)
        }
    }

    companion object {
        /**
         * 压缩文件重命名
         */
        private fun createCompressFileName(filePath: String): String {
            // Keeps the source's extension, falling back to .jpg when none is found, behind a name
            // DateUtils creates with a CMP_ prefix.
            val ext = FilePaths.getFileExtension(filePath) ?: ".jpg"
            return DateUtils.getCreateFileName("CMP_") + ext
        }
    }
}
