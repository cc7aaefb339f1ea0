/*
 * Mutable record of a user's uid, nickname, levels and nullable URL fields.
 */
package com.pelbemex.service.entity

data class UserEnter(
    var uid: Long,
    var duid: String?,
    var nickname: String?,
    var nobleLvId: Int,
    var wealthLv: Int,
    var nobleUrl: String?,
    var avatarurl: String?,
)
