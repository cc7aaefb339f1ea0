/*
 * Discards errors from the Google account request, showing nothing to the user.
 */
package com.pelbemex.module.login.login

internal object IgnoreGoogleInfoError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
