package com.pelbemex.service.entity

import r7.b

/**
 * Every field has a default, so a card can be built with no arguments.
 */
data class UserRelationshipExpansionCard(
    @b("cost")
    val cost:Int = 0,
    @b("image")
    val image:String = "",
    @b("name")
    val name:String = ""
)
