/*
 * Copies the "/room/id" and "/key/role" string extras of the launching intent into
 * ProgrammeActivity's roomId and roleKey when the router injects it.
 */
package com.lannonex.live.ui.programme.index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProgrammeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than ProgrammeActivity makes the cast throw.
        val substitute = target as ProgrammeActivity
        // A missing extra or key keeps the field's current value.
        substitute.roomId = substitute.intent.extras?.getString("/room/id", substitute.roomId) ?: substitute.roomId
        // roleKey is read as a plain string; matching it to a role happens in the activity.
        substitute.roleKey = substitute.intent.extras?.getString("/key/role", substitute.roleKey) ?: substitute.roleKey
    }
}
