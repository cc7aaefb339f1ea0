/*
 * Holds a user's gold, gemstone and agent gold balances and debt.
 */
package com.pelbemex.service.entity

data class UserWallet(
    val agentGold: Long = 0L,
    val debtAmount: Long = 0L, // 负债债务金额/赠礼负债金额
    val gemstone: Long = 0L,
    val gold: Long = 0L,
    val debtTips: String? = null
)
