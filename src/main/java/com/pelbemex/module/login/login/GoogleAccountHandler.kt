/*
 * Sends the Google account's ID token, or an empty string if it is null, to channel verification
 * as "google", with GoogleLoginCallback finishing the login.
 */
package com.pelbemex.module.login.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class GoogleAccountHandler(private val activity: LoginActivity) : (GoogleSignInAccount) -> Unit {
    override fun invoke(account: GoogleSignInAccount) {
        val service = activity.lazyValue.value
        service.verifyByChannel(account.idToken ?: "", "google", GoogleLoginCallback(activity, account))
    }
}
