/*
 * Immutable record of a restriction placed on a user, with optional notice fields.
 */
package com.pelbemex.service.entity

data class Forbidden(
    val uid: Long,
    val type: Int,
    val ts: Long,
    val jumpUrl: String?,
    val noticeContent: String?,
    val reason: String?,
    val forbidTimeType: Int
)
