/*
 * Sets AttentionListActivity.attentionType from its launch extras when ARouter injects the
 * activity.
 */
package com.lannonex.user.ui.attention

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AttentionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject only works on an AttentionListActivity; any other target makes this cast throw
        // ClassCastException.
        val substitute = target as AttentionListActivity
        // A missing extra or key keeps the field's current value.
        substitute.attentionType = substitute.intent.extras?.getString("/key/fans/attention/type", substitute.attentionType) ?: substitute.attentionType
    }
}
