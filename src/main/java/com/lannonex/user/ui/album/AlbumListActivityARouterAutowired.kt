/*
 * Sets AlbumListActivity.userId from the "/key/id" launch extra when ARouter injects the activity.
 */
package com.lannonex.user.ui.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlbumListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If the intent has no extras, the safe call yields null and the elvis then restores the
        // current userId.
        val substitute = target as AlbumListActivity
        // A missing extra or key keeps the field's current value.
        substitute.userId = substitute.intent.extras?.getString("/key/id", substitute.userId) ?: substitute.userId
    }
}
