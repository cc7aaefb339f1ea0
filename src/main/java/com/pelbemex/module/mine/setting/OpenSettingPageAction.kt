/*
 * Opens the login screen through the router with a null argument, then finishes the settings host.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.finishActivity
import router.AppRouter

private class OpenSettingPageAction(private val owner: AppSettingActivity) : () -> Unit {
    override fun invoke() {
        AppRouter.openLogin(null)
        finishActivity(owner.getHostContext())
    }
}
