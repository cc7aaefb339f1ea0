/*
 * Carries a verification's code, message, request id, risk level and score; the code defaults to
 * -1.
 */
package com.pelbemex.service.entity

data class CaptchaVerifyData(
    val code: Int = -1,
    val message: String? = "",
    val requestId: String? = "",
    val riskLevel: String? = "",
    val score: Int = 1
)
