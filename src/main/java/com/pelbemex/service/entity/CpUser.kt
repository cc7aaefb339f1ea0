/*
 * One user's ids, nickname, avatar and head image URLs, plus svgaScale.
 */
package com.pelbemex.service.entity

data class CpUser(
        var uid: Long, //用户uid
        var duid: String?, //用户duid
        var nickname: String?, //昵称
        var avatarurl: String?, //头像
        var headUrl: String?,
        var svgaScale: Float
)
