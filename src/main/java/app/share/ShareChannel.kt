/*
 * Contract for one share target: setup through init, status queries, the preShare, share and
 * postShare steps, then reset and destroy.
 */
package app.share

import android.app.Activity
import android.content.Context

import com.lannonex.base.data.model.share.ShareData


import java.io.UnsupportedEncodingException

interface ShareChannel {

    val packageName : String
    fun init(context: Context)
    fun isAvailable(): Boolean
    fun isEnabled(): Boolean

    /**
     * The callback's flags are read as success, the error if any, and whether the user cancelled.
     */
    fun preShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?)
    @Throws(UnsupportedEncodingException::class)
    fun share(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?)
    fun postShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?)

    fun reset()
    fun destroy()

    sealed class ShareTarget{
        object DefaultTarget: ShareTarget()
        object CustomTarget: ShareTarget()
        object EmptyTarget: ShareTarget()
    }
}
