/*
 * Copies the string extra under "/music/playing_key" from the launching intent into
 * MusicListActivity.playingKey when the router's injection runs for that activity.
 */
package com.lannonex.live.ui.music

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MusicListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if any other object is passed in.
        val substitute = target as MusicListActivity
        // A missing extra or key keeps the field's current value.
        substitute.playingKey = substitute.intent.extras?.getString("/music/playing_key", substitute.playingKey) ?: substitute.playingKey
    }
}
