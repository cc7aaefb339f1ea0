/*
 * Gson-mapped card with cost, image and name; defaults on every field give a no-argument
 * constructor.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class UserRelationshipExpansionCard(
    @SerializedName("cost")
    val cost:Int = 0,
    @SerializedName("image")
    val image:String = "",
    @SerializedName("name")
    val name:String = ""
)
