/*
 * Runs the account-deletion dialog; once it calls back, opens the login screen flagged as an
 * account-deletion visit, applies a fade transition and finishes the settings host.
 */
package com.pelbemex.module.mine.setting

import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.global.GlobalUserManager
import router.AppRouter

internal class DeleteAccountAction(private val owner: AppSettingActivity) : () -> Unit {
    override fun invoke() {
        GlobalUserManager.instance.delAccountDialog {
            AppRouter.navigate("/module_login/LoginActivity", mapOf("page_login_is_destroy_account" to true))
            ActivityUtils.getTopActivity()?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // The host is finished after navigation, so the login screen has already been
            // requested when settings closes.
            finishActivity(owner.getHostContext())
        }
    }
}
