/*
 * Copies the target type and target id string extras from a ReportActivity's intent into its
 * @Autowired fields. Each field keeps its current value when the extras bundle or the key is
 * missing.
 */
package com.lannonex.other.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {

    // Access service(s)
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ReportActivity = target as ReportActivity
        // Autowired
        substitute.targetType = substitute.intent.extras?.getString("/key/target/type", substitute.targetType) ?: substitute.targetType
        // getString with a default covers an absent key, and the elvis covers a null extras
        // bundle.
        substitute.targetId = substitute.intent.extras?.getString("/key/target/id", substitute.targetId) ?: substitute.targetId
    }
}
