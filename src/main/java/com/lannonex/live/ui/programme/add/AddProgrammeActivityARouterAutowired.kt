/*
 * Copies the "/room/id" and "/key/role" string extras of an AddProgrammeActivity's intent into its
 * roomId and roleKey fields. Each field keeps its current value when the extras or the key are
 * missing.
 */
package com.lannonex.live.ui.programme.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddProgrammeActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)

    // Throws if target is not an AddProgrammeActivity.
    val substitute = target as AddProgrammeActivity
    substitute.roomId = substitute.intent.extras?.getString("/room/id", substitute.roomId) ?: substitute.roomId
    substitute.roleKey = substitute.intent.extras?.getString("/key/role", substitute.roleKey) ?: substitute.roleKey
  }
}
