/*
 * Copies router intent extras into PhoneVerifyActivity's @JvmField fields. Each missing extra
 * leaves the field's current default in place. The target must be a PhoneVerifyActivity, or the
 * cast throws.
 */
package com.pelbemex.module.login.login.phone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PhoneVerifyActivity
        substitute.bindAccount = substitute.intent.getIntExtra("bind.account", substitute.bindAccount)
        // The string fields are read only when an extras bundle exists; otherwise they keep their
        // defaults.
        substitute.mobilePhone = if (substitute.intent.extras == null) substitute.mobilePhone else substitute.intent.extras!!.getString("mobilephone", substitute.mobilePhone)
        substitute.oldPhone = if (substitute.intent.extras == null) substitute.oldPhone else substitute.intent.extras!!.getString("old_phone_key", substitute.oldPhone)
        substitute.changePhone = substitute.intent.getIntExtra("change_phone", substitute.changePhone)
    }
}
