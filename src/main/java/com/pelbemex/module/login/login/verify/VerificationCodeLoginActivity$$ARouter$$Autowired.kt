/*
 * ARouter injector for VerificationCodeLoginActivity. When inject is called, it copies the
 * page_verification_code_param parcelable extra into verificationParam. The field is set only
 * after injection and is null if that extra is missing.
 */
package com.pelbemex.module.login.login.verify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerificationCodeLoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as VerificationCodeLoginActivity).apply {
            this.verificationParam = target.intent.getParcelableExtra("page_verification_code_param")
        }
    }
}
