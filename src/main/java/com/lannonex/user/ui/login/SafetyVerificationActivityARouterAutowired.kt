/*
 * Copies the number and region code route extras into the activity's fields. If there are no
 * extras or a key is absent, the field keeps its current value.
 */
package com.lannonex.user.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SafetyVerificationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
      .navigation(SerializationService::class.java)
    target as SafetyVerificationActivity
    // The field's own value serves both as the getString default and as the fallback when extras
    // is null.
    target.number = target.intent.extras?.getString("/key/number", target.number) ?: target.number
    target.regionCode = target.intent.extras?.getString("/key/regionCode", target.regionCode) ?: target.regionCode
  }
}
