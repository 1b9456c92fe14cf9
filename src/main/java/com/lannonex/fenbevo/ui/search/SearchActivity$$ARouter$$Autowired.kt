/*
 * Fills SearchActivity.sourceType from an int extra in the launching intent; HomeFragment's search
 * icon sends 1 under this key.
 */
package com.lannonex.fenbevo.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as SearchActivity
        // A missing extra or key keeps the field's current value.
        substitute.sourceType = substitute.intent.getIntExtra("/app/key/search/source_type", substitute.sourceType)
    }
}
