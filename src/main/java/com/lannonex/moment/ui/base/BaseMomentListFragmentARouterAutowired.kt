/*
 * Fills a BaseMomentListFragment's momentSource from its arguments, after getting the router's
 * serialization service.
 */
package com.lannonex.moment.ui.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseMomentListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseMomentListFragment<*>
        // Reads the int under the key named in @Autowired, keeping momentSource's current value
        // when the key is absent.
        substitute.momentSource = substitute.arguments!!.getInt("/moment/index/entry/path", substitute.momentSource!!)
    }
}
