/*
 * Handles a tap on the Facebook login button. While the activity's loadingState is false, it only
 * shows the privacy dialog. Otherwise it fetches the Facebook token through the binding's button
 * and passes it to FacebookTokenHandler, silently dropping errors from that request.
 */
package com.pelbemex.module.login.login

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.login.databinding.ActivityLoginBinding
import io.reactivex.rxjava3.functions.Consumer

class FacebookLoginClickHandler(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding,
) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
        if (!activity.loadingState.value) {
            activity.showPrivacyDialog()
            return
        } else {
            ThreeWayLoginManager.obtainSingleton().facebookLoginInfo(activity, binding.acLoginFacebookNewLb)
                .subscribeWithDefaults(
                    IgnoreFacebookInfoError,
                    onNext = FacebookTokenHandler(activity)
                )
            // Sent as soon as the subscribe call returns, whatever the token request's outcome.
            AnalyticsReporter.reportEvent("facebook_login")
        }
    }
}
