/*
 * Gift code verification outcome: whether the code exists, plus reward strings.
 */
package com.pelbemex.service.entity

data class GiftCodeVerifyResult(
    val codeExist: Boolean,
    var rewards: List<String>
)
