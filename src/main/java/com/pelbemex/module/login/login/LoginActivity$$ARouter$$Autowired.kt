/*
 * Fills LoginActivity's route fields from its launching intent through ARouter's ISyringe hook.
 * inject casts the target, then reads five extras by key. Each one keeps the field's current value
 * when its extra is absent.
 */
package com.pelbemex.module.login.login

import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A null target, or any object other than LoginActivity, throws at this cast.
        val substitute = target as LoginActivity
        val intent = substitute.intent
        substitute.checkVersion = intent.getBooleanExtra("page_login_check_version", substitute.checkVersion)
        substitute.loginInvalid = intent.getBooleanExtra("page_login_login_invalid", substitute.loginInvalid)
        substitute.isDestroyAccount = intent.getBooleanExtra("page_login_is_destroy_account", substitute.isDestroyAccount)
        substitute.forbidCode = intent.getIntExtra("page_login_forbid_code", substitute.forbidCode)
        // A missing string extra and a null one both keep the current forbidMessage.
        substitute.forbidMessage = intent.getStringExtra("page_login_forbid_message") ?: substitute.forbidMessage
    }
}
