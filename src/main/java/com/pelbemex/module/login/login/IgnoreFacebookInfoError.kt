/*
 * Swallows errors from the Facebook token request without any feedback.
 */
package com.pelbemex.module.login.login

internal object IgnoreFacebookInfoError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
