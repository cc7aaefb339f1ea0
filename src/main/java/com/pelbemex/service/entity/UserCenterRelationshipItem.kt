/*
 * Groups a list of user relationship items under one relationship type, defaulting to 0 and an
 * empty list.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class UserCenterRelationshipItem(
    @SerializedName("relationshipType") val relationshipType:Int = 0,
    @SerializedName("list") val list:List<UserRelationshipItem> = emptyList(),
)
