/*
 * Handles a tap on the Google login button. If the activity's loadingState is false, it shows the
 * privacy dialog and stops. Otherwise it requests the Google account, sends it to
 * GoogleAccountHandler, ignores errors from that request and reports an analytics event.
 */
package com.pelbemex.module.login.login

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import io.reactivex.rxjava3.functions.Consumer

class GoogleLoginClickHandler(private val activity: LoginActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (!activity.loadingState.value) {
            activity.showPrivacyDialog()
            return
        } else {
            ThreeWayLoginManager.obtainSingleton().googleLoginInfo(activity)
                .subscribeWithDefaults(
                    IgnoreGoogleInfoError,
                    onNext = GoogleAccountHandler(activity)
                )
            AnalyticsReporter.reportEvent("login_google")
        }
    }
}
