/*
 * Copies the module id and module name from the launching intent's extras into AudioIndexActivity
 * when ARouter injects the activity, using route-key strings as the extra keys.
 */
package com.lannonex.audio.ui.audio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when inject receives anything other than an
        // AudioIndexActivity.
        val substitute = target as AudioIndexActivity
        // A missing extra or key keeps the field's current value.
        substitute.moduleId = substitute.intent.extras?.getString("/key/audio/module/config/id", substitute.moduleId) ?: substitute.moduleId
        substitute.moduleName = substitute.intent.extras?.getString("/key/audio/module/config/name", substitute.moduleName) ?: substitute.moduleName
    }
}
