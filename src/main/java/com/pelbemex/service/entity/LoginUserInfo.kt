/*
 * Mutable login details, all nullable and null by default, including token.
 */
package com.pelbemex.service.entity

data class LoginUserInfo(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var mobilephone: String? = null,
    var token: String? = null
)
