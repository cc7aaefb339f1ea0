/*
 * Packs a Google account's id and display name into a map with account type 3, then submits it
 * through bindAccount with operation 0.
 */
package com.pelbemex.module.mine.account

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class GoogleLoginSuccessHandler(private val accountActivity: AccountActivity):
    (GoogleSignInAccount) -> Unit
{
    override fun invoke(p: GoogleSignInAccount) = mapOf(
        "accountType" to 3,
        "googleplus" to p.id,
        "googleName" to p.displayName
    ).let {
        accountActivity.bindAccount(0, it, null)
    }
}
