/*
 * Copies a picked file's source path into the sandbox through SandboxTransformUtils. It reports
 * the copy result to the picker once per call, keyed by the original path.
 */
package app.glide

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class SandboxUriToFileEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }

}
