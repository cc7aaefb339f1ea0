/*
 * Defaults let a broadcast skip overrides: no profile, zero group and user ids, no extras.
 */
package com.pelbemex.service.entity.im.msg_30

import com.pelbemex.service.entity.RoomExtraTaskParam

interface IBroadcast {
    fun shouldOpenProfile(): Boolean = false
    fun groupId(): Long = 0
    fun profileUid(): Long = 0
    fun extraParams(): RoomExtraTaskParam? = null
}
