package com.pelbemex.module.mine.setting

import com.pelbemex.base.global.GlobalUserManager

/**
 * The emitted value is ignored; every emission opens the logout dialog on the host activity.
 */
class LogoutDialogConsumer<T : Any>(
    private val activity: AppSettingActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        val manager = GlobalUserManager.Holder.instance
        manager.showUserLogoutDialog(activity.getHostActivity(), LogoutCallback(activity))
    }
}
