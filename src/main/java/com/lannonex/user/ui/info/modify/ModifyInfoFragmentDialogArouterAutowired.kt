/*
 * Fills ModifyInfoFragmentDialog.title from the fragment's arguments under "/key/modify/type" and
 * keeps the current title when that key is absent. The arguments must be non-null, or the !!
 * throws.
 */
package com.lannonex.user.ui.info.modify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModifyInfoFragmentDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ModifyInfoFragmentDialog
        substitute.title = substitute.arguments!!.getString(
            "/key/modify/type",
            substitute.title,
        )
    }
}
