/*
 * Holds just one non-null order id string.
 */
package com.pelbemex.service.entity

data class CreateOrderBean(
    val orderId:String
)
