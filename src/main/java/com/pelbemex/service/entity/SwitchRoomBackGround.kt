/*
 * Holds a room's changeable background fields; all optional, type defaults to zero.
 */
package com.pelbemex.service.entity

data class SwitchRoomBackGround(
    var background: String? = null,
    var dynamicUrl: String? = null,
    var dynamicUrlType: Int = 0,
)
