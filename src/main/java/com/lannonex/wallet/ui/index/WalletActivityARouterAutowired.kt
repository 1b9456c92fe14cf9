/*
 * Fills a WalletActivity's source and tab fields from its launching intent's "/source" (an int)
 * and "/tab" (a string) extras whenever ARouter calls inject with that activity.
 */
package com.lannonex.wallet.ui.index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a WalletActivity throws ClassCastException here.
        val substitute = target as WalletActivity
        // A missing extra or key keeps the field's current value.
        substitute.source = substitute.intent.getIntExtra("/source", substitute.source)
        substitute.tab = substitute.intent.extras?.getString("/tab", substitute.tab) ?: substitute.tab
    }
}
