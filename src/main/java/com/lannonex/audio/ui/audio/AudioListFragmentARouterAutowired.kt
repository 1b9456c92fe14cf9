/*
 * Copies the classify id and module config id from the fragment's arguments into AudioListFragment
 * when ARouter injects it.
 */
package com.lannonex.audio.ui.audio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target other than AudioListFragment.
        val substitute = target as AudioListFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.classifyId = substitute.arguments!!.getString("/key/audio/classify/id", substitute.classifyId)
        // This key is the same one the activity reads for its module id.
        substitute.moduleConfigId = substitute.arguments!!.getString("/key/audio/module/config/id", substitute.moduleConfigId)
    }
}
