package com.pelbemex.service.entity

import r7.b

/**
 * Every field has a default; relationshipPrivileges alone may also be null.
 */
data class EnterRoomUserInfo(
    @b("relationshipPrivileges")
    val relationshipPrivileges: MutableList<GroupUserInfoRelationshipPrivileges>? = mutableListOf(), // 关系权益
    @b("relationships")
    val relationships: List<UserRelationshipItem> = listOf(), // 关系列表
    @b("gameRole")
    var gameRole: Int = 0
)
