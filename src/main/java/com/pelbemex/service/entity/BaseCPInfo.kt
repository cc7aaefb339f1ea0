/*
 * Pairs two nullable BaseUserInfo users with shared intimacy, level, timing and gold values, all
 * held in mutable properties.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class BaseCPInfo(
    var cpid: Int,
    var user1: BaseUserInfo?,
    var user2: BaseUserInfo?,
    var intimacy: Int,
    var createtime: Long,
    var cpLv: Int,
    var expiresTime: Long,
    var remainingDay: Int,
    var gold: Int,
)
