/*
 * Sets TopicDetailActivity.params from the "/params" intent extra when ARouter injects the
 * activity. The value is cast to EnterTopicDetailParams?, which accepts null.
 */
package com.lannonex.moment.ui.topic.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.model.topic.EnterTopicDetailParams

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject only works on a TopicDetailActivity; any other target throws on this cast.
        val substitute = target as TopicDetailActivity
        // A missing extra or key keeps the field's current value.
        substitute.params = (substitute.intent.getSerializableExtra("/params") ?: substitute.params) as EnterTopicDetailParams?
    }
}
