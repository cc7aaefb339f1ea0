/*
 * Copies VerificationCodeActivity's route extras from its intent into its fields when ARouter
 * injects it.
 */
package com.pelbemex.module.login.login.verify

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.page.PageVerificationParam

class `VerificationCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as VerificationCodeActivity
        val intent = substitute.intent
        // This field has no fallback. A missing extra sets verificationParam to null and replaces
        // any value it held before.
        substitute.verificationParam = intent.getParcelableExtra<PageVerificationParam>("page_verification_code_param")
        substitute.changePhone = intent.getIntExtra("change_phone", substitute.changePhone)
        // When the extra is absent and sendCode is null, it becomes true.
        substitute.sendCode = intent.getBooleanExtra("page_verification_send_code", substitute.sendCode ?: true)
        substitute.oldPhone = intent.getStringExtra("old_phone_key") ?: substitute.oldPhone
    }
}
