/*
 * Calls bindAccount with operation 1 and a map holding only account type 8.
 */
package com.pelbemex.module.mine.account

internal class SnapchatBindAction(private val accountActivity: AccountActivity): () -> Unit
{
    override fun invoke() {
        HashMap<String, Int>().apply {
            this["accountType"]  = 8
            accountActivity.bindAccount(1, this, null)
        }
    }
}
