package com.lannonex.message.ui.index.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageHomeListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageHomeListFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.roomEntry = substitute.arguments!!.getInt("message_key_room_entry", substitute.roomEntry!!)
    }
}
