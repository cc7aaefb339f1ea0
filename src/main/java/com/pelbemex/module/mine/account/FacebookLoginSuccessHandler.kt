/*
 * Packs a Facebook login result into a map with account type 2 and the user's id, token and name,
 * then submits it through bindAccount with operation 0.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.service.entity.LoginUserInfo

internal class FacebookLoginSuccessHandler(private val accountActivity: AccountActivity):
    (LoginUserInfo) -> Unit
{
    override fun invoke(u: LoginUserInfo) = mapOf(
        "accountType" to 2,
        "facebookid" to u.id,
        "facebookToken" to u.token,
        "facebookName" to u.name
    ).let{
        accountActivity.bindAccount(0, it, null)
    }
}
