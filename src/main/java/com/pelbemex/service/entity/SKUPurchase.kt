/*
 * Describes one purchase: three nullable identifiers, order and user ids, and a defaulted
 * packageName.
 */
package com.pelbemex.service.entity

data class SKUPurchase(
    val transactionId: String?,
    val purchaseToken: String?,
    val productId: String?,
    val orderId: Long,
    val uid: Long,
    val packageName: String = "com.pelbemex.cn"
)
