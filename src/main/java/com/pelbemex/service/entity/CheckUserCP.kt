/*
 * Adds a CP flag to the shared base user information type.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class CheckUserCP(
    var isCp: Boolean
) : BaseUserInfo()
