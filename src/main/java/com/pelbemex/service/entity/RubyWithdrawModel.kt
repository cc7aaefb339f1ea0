/*
 * Pairs a nullable url with a nullable display flag.
 */
package com.pelbemex.service.entity

data class RubyWithdrawModel(
    val url: String?,
    val display: Boolean?
)
