/*
 * Read-only bundle of purchase identifiers, token, product, package and consumption-state value.
 */
package com.pelbemex.service.entity

data class PaidOrder(
    val uid: Long,
    val orderId: Long,
    val purchaseToken: String,
    val productId: String,
    val packageName: String,
    val transactionId: String,
    val consumptionState: Int
)
