/*
 * Holds a user's relationship privileges, relationship list and game role, keyed in JSON by the
 * names given to Gson.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default: empty lists and role 0.
 */
data class EnterRoomUserInfo(
    @SerializedName("relationshipPrivileges")
    val relationshipPrivileges: MutableList<GroupUserInfoRelationshipPrivileges>? = mutableListOf(), // 关系权益
    @SerializedName("relationships")
    val relationships: List<UserRelationshipItem> = listOf(), // 关系列表
    @SerializedName("gameRole")
    var gameRole: Int = 0
)
