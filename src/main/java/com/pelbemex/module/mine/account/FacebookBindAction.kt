/*
 * Calls bindAccount with operation 1 and a map holding only account type 2, passing null as the
 * last argument.
 */
package com.pelbemex.module.mine.account

internal class FacebookBindAction(private val accountActivity: AccountActivity): () -> Unit
{
    override fun invoke() {
        val map = hashMapOf(
            "accountType" to 2
        )
        accountActivity.bindAccount(1, map, null)
    }
}
