package com.pelbemex.service.entity

data class PPGroupInputParam(
    val type: Int,
    val content: String ?= null
) {
    /**
     * Not part of equals, hashCode or toString.
     */
    var nickname: String ?= null
    /**
     * Like nickname, uid lives in the body, so copy() resets it to 0.
     */
    var uid: Long = 0
}
