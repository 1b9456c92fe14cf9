/*
 * Fills ChannelCreateActivity.entryType from the int extra under its route key in the launching
 * intent.
 */
package com.lannonex.live.ui.channel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChannelCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as ChannelCreateActivity
        // A missing extra or key keeps the field's current value.
        substitute.entryType = substitute.intent.getIntExtra("/room/create/entryType", substitute.entryType)
    }
}
