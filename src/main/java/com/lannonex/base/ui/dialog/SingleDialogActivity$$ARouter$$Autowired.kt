/*
 * Injects SingleDialogActivity's title, message and button text from the launching intent's
 * extras, using keys that match their @Autowired names. A field keeps its current value when the
 * extras or its key are missing.
 */
package com.lannonex.base.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SingleDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a SingleDialogActivity.
        val substitute = target as SingleDialogActivity
        substitute.title = substitute.intent.extras?.getString("/title", substitute.title) ?: substitute.title

        substitute.message = substitute.intent.extras?.getString("/message", substitute.message) ?: substitute.message

        substitute.buttonText = substitute.intent.extras?.getString("/button/text", substitute.buttonText) ?: substitute.buttonText

    }
}
