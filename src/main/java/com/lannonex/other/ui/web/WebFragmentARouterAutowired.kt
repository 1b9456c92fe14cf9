/*
 * Sets WebFragment.webIntent from its fragment arguments when ARouter injects the fragment.
 */
package com.lannonex.other.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.model.intent.WebViewIntent

class `WebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The value is cast to WebViewIntent?. A missing key with a null field keeps webIntent
        // null, while a serializable of another type throws ClassCastException.
        val substitute = target as WebFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.webIntent = (substitute.arguments!!.getSerializable("/other/web/key/intent/params") ?: substitute.webIntent) as WebViewIntent?
    }
}
