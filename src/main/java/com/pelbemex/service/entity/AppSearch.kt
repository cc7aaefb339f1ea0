/*
 * Groups two nullable lists: users as BaseSimpleUserInfo and rooms as Group.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class AppSearch(
    val users: List<BaseSimpleUserInfo>?,

    val rooms: List<Group>?
)
