/*
 * Holds a nullable payment label and a mutable flag defaulting to false.
 */
package com.pelbemex.service.entity

data class PaymentMethod (
      val pay: String?,
      var isChoose: Boolean = false,
)
