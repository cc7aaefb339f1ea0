/*
 * Holds one background entry's fields, with a default for every property so an instance can be
 * built with no arguments.
 */
package com.pelbemex.service.entity

/**
 * Identity and image fields are read-only, while use, status, expiry, dynamic and custom fields
 * can be changed after creation.
 */
data class Background(
    val backgroundId: Int = 0,
    val state: Int = 0,
    val image: String? = null,
    val sort: Int = 0,
    var use: Boolean = false,

    var status: Int = 0,
    var description: String? = null,

    var type: Int = 1,
    var expiresTime: Long = 0,
    var dynamicUrl: String? = null,
    var isDynamic: Int = 0,
    var noble: Int = 0,
    var cp: Int = 0,

    var canUse: Int = 0,
    var prompt: String? = "",
    var dynamicUrlType: Int = 0,
    var vipLv: Int = 0,
    var isCustom: Boolean = false
)
