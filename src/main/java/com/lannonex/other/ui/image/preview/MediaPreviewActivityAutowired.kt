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
        val inst = target as MediaPreviewActivity
        // A missing extra keeps the current list. The cast does not check the element type.
        inst.mediaList = (inst.intent.getSerializableExtra("/key/media/list") ?: inst.mediaList) as ArrayList<MediaData>
        inst.defaultIndex = inst.intent.getIntExtra("/key/default/index", inst.defaultIndex)
        // There is no fallback here: a missing extra sets the field to null.
        inst.statisticalParams = inst.intent.getSerializableExtra("/key/statistical") as MediaPreviewStatisticalParams?
    }
}
