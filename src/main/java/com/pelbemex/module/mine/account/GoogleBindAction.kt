/*
 * Calls bindAccount with operation 1 and a map holding only account type 3, the type the Google
 * success handler also sends.
 */
package com.pelbemex.module.mine.account

internal class GoogleBindAction(private val accountActivity: AccountActivity): () -> Unit
{
    override fun invoke() {
        HashMap<String, Int>().apply {
            this["accountType"]  = 3
            accountActivity.bindAccount(1, this, null)
        }
    }
}
