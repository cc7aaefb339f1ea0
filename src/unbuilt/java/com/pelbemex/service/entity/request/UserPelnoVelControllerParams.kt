package com.pelbemex.service.entity.request

import r7.b

/**
 * isShowGifts defaults to false when a caller passes only uid.
 */
data class UserPelnoVelControllerParams(
    @b("uid") val uid: Long,
    @b("isShowGifts") val isShowGifts: Boolean = false,
)
