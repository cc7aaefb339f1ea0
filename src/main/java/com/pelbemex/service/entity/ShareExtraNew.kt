/*
 * Serializable holder for a shared item's id, icon, name, frame, tier and invite id.
 */
package com.pelbemex.service.entity

import java.io.Serializable

class ShareExtraNew(
    var varId: Long = 0L,
    var varIcon: String? = null,
    var varName: String? = null,
    var frameUrl: String? = null,
    var varTier: Int = 0,
    var varInviteId: Long = 0 //邀请码
) : Serializable
