/*
 * Pairs a pass flag with optional detail, and defaults to not passed with no data.
 */
package com.pelbemex.service.entity

data class CaptchaVerifyResult(
    val pass: Boolean = false,
    val data: CaptchaVerifyData? = null
)
