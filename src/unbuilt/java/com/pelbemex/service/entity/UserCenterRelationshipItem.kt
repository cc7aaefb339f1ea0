package com.pelbemex.service.entity

import r7.b

/**
 * With both defaults, UserCenterRelationshipItem() gives type 0 and an empty list.
 */
data class UserCenterRelationshipItem(
    @b("relationshipType") val relationshipType:Int = 0,
    @b("list") val list:List<UserRelationshipItem> = emptyList(),
)
