/*
 * Holds avatar, nickname, head URL and id, SVGA scale, and a uid that defaults to 0.
 */
package com.pelbemex.module.group.dialog

internal data class CurrentUserRelationshipInfo(
    val avatar: String,
    val nickname: String,
    val headUrl: String,
    val headId: Int,
    val svgaScale: Float,
    val uid: Long = 0
    )
