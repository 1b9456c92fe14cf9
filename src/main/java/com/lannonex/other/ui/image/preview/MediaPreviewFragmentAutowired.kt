/*
 * Copies routing arguments into the fragment's annotated fields by key, which the routing library
 * calls when injecting.
 */
package com.lannonex.other.ui.image.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams

class `MediaPreviewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MediaPreviewFragment
        // Needs a non-null arguments bundle; without one the !! throws.
        substitute.mediaList = (substitute.arguments!!.getSerializable("/key/media/list") as java.util.ArrayList<MediaData>?)
        // A missing key keeps the field's current value, 0 by default.
        substitute.defaultIndex = substitute.arguments!!.getInt("/key/default/index", substitute.defaultIndex)
        substitute.statisticalParams = substitute.arguments!!.getSerializable("/key/statistical") as MediaPreviewStatisticalParams?
    }
}
