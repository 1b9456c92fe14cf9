/*
 * Copies the phone number and region code from the activity's intent extras into its @Autowired
 * fields, keeping the current value when there are no extras or a key is absent.
 */
package com.lannonex.user.ui.login.code

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerificationCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a VerificationCodeActivity.
        val substitute = target as VerificationCodeActivity
        substitute.phoneNumber =
            if (null == substitute.intent.extras) substitute.phoneNumber else substitute.intent.extras!!.getString(
                "/key/number", substitute.phoneNumber
            )

        substitute.regionCode =
            if (null == substitute.intent.extras) substitute.regionCode else substitute.intent.extras!!.getString(
                "/key/regionCode", substitute.regionCode
            )
    }

}
