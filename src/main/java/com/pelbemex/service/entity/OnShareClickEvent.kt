/*
 * Carries an optional list of FriendListInfo entries, null when none is supplied.
 */
package com.pelbemex.service.entity

data class OnShareClickEvent(
    val users: List<FriendListInfo> ?= null
)
