package com.lannonex.moment.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserMomentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserMomentListFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.userId = substitute.arguments!!.getString("/key/id", substitute.userId)
    }
}
