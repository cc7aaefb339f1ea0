/*
 * On each emitted item, asks GlobalUserManager to show its logout dialog on the settings host
 * context.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.global.GlobalUserManager
import router.AppRouter

class LogoutDialogConsumer<T : Any>(
    private val activity: AppSettingActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        val manager = GlobalUserManager.instance
        // The callback runs later, once the dialog reports the logout, so navigation waits for
        // that step.
        manager.showUserLogoutDialog(activity.getHostContext()) {
            // Signed out by then: opens login and closes the settings screen.
            AppRouter.navigate("/module_login/LoginActivity")
            finishActivity(activity.getHostContext())
        }
    }
}
