/*
 * Fills MomentDetailsLikeFragment's likeId and topLikeId from its fragment arguments when ARouter
 * injects it. The fragment's arguments must already be set before inject runs.
 */
package com.lannonex.moment.ui.details.like

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentDetailsLikeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MomentDetailsLikeFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.likeId = substitute.arguments!!.getString("/moment/details/like/id", substitute.likeId)
        // This key is read on its own, separate from likeId. Either key can be absent, and each
        // field then keeps its own prior value.
        substitute.topLikeId = substitute.arguments!!.getString("/moment/details/top/like/id", substitute.topLikeId)
    }
}
