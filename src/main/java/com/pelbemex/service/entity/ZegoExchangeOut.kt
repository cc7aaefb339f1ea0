/*
 * Three Long amounts, all required, with no defaults.
 */
package com.pelbemex.service.entity

data class ZegoExchangeOut(
    val exchangeOutNumber:Long,
    val exchangeInCoin:Long,
    val coinBalance:Long

)
