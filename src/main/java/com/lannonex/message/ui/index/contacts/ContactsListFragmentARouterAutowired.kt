package com.lannonex.message.ui.index.contacts

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactsListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContactsListFragment
        // Arguments must be non-null or the !! throws; a missing key keeps the field's current value.
        substitute.contactsType = substitute.arguments!!.getString("key/contacts/type", substitute.contactsType)
    }
}
