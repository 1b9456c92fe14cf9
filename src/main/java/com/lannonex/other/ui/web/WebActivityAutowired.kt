/*
 * Fills WebActivity's routed fields from its launch intent, keeping each field's current value as
 * the default when the matching extra is absent.
 */
package com.lannonex.other.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a WebActivity.
        val substitute = target as WebActivity
        // String extras are read only when the extras bundle exists; with no bundle the field
        // keeps its value.
        substitute.url = if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString(
            "/key/url", substitute.url
        )
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
            "/key/title", substitute.title
        )
        // getBooleanExtra returns the given default when there are no extras, so the boolean
        // fields need no null check.
        substitute.titleFinal = substitute.intent.getBooleanExtra("/key/title/final", substitute.titleFinal)
        substitute.titleBarEnabled = substitute.intent.getBooleanExtra(
            "/key/enabled/title_bar", substitute.titleBarEnabled
        )
        substitute.statusBarEnabled = substitute.intent.getBooleanExtra(
            "/key/enabled/status_bar", substitute.statusBarEnabled
        )
        substitute.loadingBarEnabled = substitute.intent.getBooleanExtra(
            "/key/enabled/loading_bar", substitute.loadingBarEnabled
        )
    }

}
