/*
 * Fills LoginActivity's reLoginRequest from the serializable extra "/key/re/login/reason" of the
 * activity's intent.
 */
package com.lannonex.user.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.model.account.ReLoginRequest

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a LoginActivity throws ClassCastException here.
        val substitute = target as LoginActivity
        // A missing extra or key keeps the field's current value.
        substitute.reLoginRequest = (substitute.intent.getSerializableExtra("/key/re/login/reason") ?: substitute.reLoginRequest) as ReLoginRequest?
    }
}
