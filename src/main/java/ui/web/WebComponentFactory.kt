/*
 * Injected singleton that hands out the web dialog and a web view with its standard JavaScript
 * bridge attached.
 */
package ui.web

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.webkit.WebView
import app.facade.WebDialogFactory
import com.lannonex.other.ui.web.WebDialog
import com.lannonex.other.ui.web.engine.StandardJsInterface
import com.lannonex.other.ui.web.engine.StandardWebView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebComponentFactory @Inject constructor() : WebDialogFactory {

    /**
     * Each call builds a new dialog, even though the factory itself is a singleton.
     */
    override fun createDialog(activity: Activity, url: String): Dialog =
        WebDialog(activity, url)

    override fun createWebView(context: Context): WebView =
        StandardWebView(context).apply {
            // Each web view gets its own new bridge instance.
            setJsInterface(StandardJsInterface())
        }
}
