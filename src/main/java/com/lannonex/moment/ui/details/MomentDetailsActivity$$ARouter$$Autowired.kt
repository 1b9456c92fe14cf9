/*
 * Fills the details activity's momentIntent and moment fields from the serializable extras of the
 * Intent that launched it, keyed by route-style strings. Each field becomes null when its extra is
 * missing.
 */
package com.lannonex.moment.ui.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.moment.data.model.MomentBean
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `MomentDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets any target other than
        // MomentDetailsActivity.
        val targetActivity = target as MomentDetailsActivity
        val intent = targetActivity.getIntent()
        // An extra that is present but of another type makes this cast throw ClassCastException.
        targetActivity.momentIntent = intent.getSerializableExtra("/moment/details/entry/data") as MomentDetailsIntent?
        targetActivity.moment = intent.getSerializableExtra("/moment/details/data") as MomentBean?
    }
}
