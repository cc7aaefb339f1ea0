/*
 * Ignores each emitted item, opens the account activity route with requestCode -1, then reports an
 * "account" analytics event.
 */
package com.pelbemex.module.mine.setting

import analytics.AnalyticsReporter
import router.AppRouter

class AccountNavigationConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        AppRouter.navigate("/module_mine/AccountActivity", requestCode = -1)
        AnalyticsReporter.reportEvent("account")
    }
}
