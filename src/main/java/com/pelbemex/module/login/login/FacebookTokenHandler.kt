/*
 * Sends the Facebook token to channel verification as "facebook"; FacebookLoginCallback completes
 * the login.
 */
package com.pelbemex.module.login.login

import com.facebook.AccessToken

internal class FacebookTokenHandler(private val activity: LoginActivity) : (AccessToken) -> Unit {
    override fun invoke(token: AccessToken) {
        val service = activity.lazyValue.value
        // A null token string is sent as an empty string.
        service.verifyByChannel(token.token ?: "", "facebook", FacebookLoginCallback(activity, token))
    }
}
