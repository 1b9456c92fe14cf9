/*
 * Copies bundleSource and floatingViewBean from MomentReleaseActivity's launch intent into its
 * fields when ARouter injects the activity.
 */
package com.lannonex.moment.ui.release

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.moment.data.model.MomentFloatingViewBean

class `MomentReleaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MomentReleaseActivity
        // A missing extra or key keeps the field's current value.
        substitute.bundleSource = substitute.intent.getIntExtra("/moment/release/dynamics/bundle_source", substitute.bundleSource)
        // The cast is to MomentFloatingViewBean?, so a missing extra with a null field leaves the
        // field null. A serializable of another type makes the cast throw ClassCastException.
        substitute.floatingViewBean = (substitute.intent.getSerializableExtra("/moment/release/dynamics/top/data") ?: substitute.floatingViewBean) as MomentFloatingViewBean?
    }
}
