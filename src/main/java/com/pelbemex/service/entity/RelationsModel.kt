/*
 * Simple user info plus a visit timestamp.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class RelationsModel(
    val visitTs: Long
) : BaseSimpleUserInfo() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var handle: Boolean = false
}
