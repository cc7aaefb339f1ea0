/*
 * Holds the captcha switch, a registration block with an optional tip, and a graphical mode, all
 * with defaults.
 */
package com.pelbemex.service.entity

data class CaptchaStatus(
    val enable: Boolean = false,
    val disableRegister: Boolean = false,
    val disableRegisterTip: String? = null,
    val graphicalMode: Int = 1
)
