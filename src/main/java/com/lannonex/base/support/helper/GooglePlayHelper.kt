/*
 * Checks Google Play services on the device and sends the user to this app's Play Store listing.
 * On a failed check, showErrorDialog shows a resolution dialog, while checkAvailability asks the
 * library to make the services available. Store links are built from the app's package name.
 */
package com.lannonex.base.support.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lannonex.utils.AppUtils

object GooglePlayHelper {

    fun showErrorDialog(activity: Activity) {
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(activity)
        if (code == ConnectionResult.SUCCESS) {
            return
        }
        // Errors the user cannot resolve show nothing. For resolvable ones the dialog uses request
        // code 1, and cancelling it finishes the activity.
        if (api.isUserResolvableError(code)) {
            val dialog = api.getErrorDialog(activity, code, 1) {
                activity.finish()
            }
            dialog!!.show()
        }
    }

    /**
     * 返回google play商店地址
     */
    fun getPlayStoreUrl(context: Context): String {
        return "https://play.google.com/store/apps/details?id=" + context.packageName
    }

    fun checkAvailability(activity: Activity, onResult: ((Any) -> Unit)?) {
        val code =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity.applicationContext)
        if (code == ConnectionResult.SUCCESS) {
            // onResult is called only on success, with the SUCCESS code; on failure it is never
            // invoked.
            onResult?.invoke(code)
        } else {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
        }
    }

    /**
     * start googlePlay
     *
     * @param context
     */
    fun openStoreListing(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            intent.setPackage("com.android.vending")
            // The market URI, pinned to the Play Store app package, is tried first; when no
            // activity matches, the web listing URL is opened in a browser instead.
            if (intent.resolveActivity(context.packageManager) != null) { //可以接收
                Log.e("TAG", "对应商店")
                context.startActivity(intent)
            } else { //没有应用市场，我们通过浏览器跳转到Google Play
                val intentBrowser = Intent(Intent.ACTION_VIEW)
                intentBrowser.data = Uri.parse(getPlayStoreUrl(context))
                if (intentBrowser.resolveActivity(context.packageManager) != null) { //有浏览器
                    context.startActivity(intentBrowser)
                } else {
                    Log.e("TAG", "没有Google Play 也没有浏览器")
                }
            }
        } catch (anfe: ActivityNotFoundException) {
            Log.e("TAG", "GoogleMarket Intent not found")
        }
    }
}
