/*
 * ARouter calls this injector with a MediaPreviewActivity to copy intent extras into its autowired
 * fields. The list and index keep their current values when their extras are absent. The
 * statistics field is always overwritten with whatever its extra holds, null included.
 */
package com.lannonex.other.ui.image.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

class `MediaPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MediaPreviewActivity
        // A serializable value under this key that is not an ArrayList makes the cast throw
        // ClassCastException. The element type is not checked.
        substitute.mediaList = (substitute.intent.getSerializableExtra("/key/media/list") ?: substitute.mediaList) as ArrayList<MediaData>
        substitute.defaultIndex = substitute.intent.getIntExtra("/key/default/index", substitute.defaultIndex)
        // This field has no fallback, so a missing extra clears any earlier value.
        substitute.statisticalParams = substitute.intent.getSerializableExtra("/key/statistical") as MediaPreviewStatisticalParams?
    }
}
