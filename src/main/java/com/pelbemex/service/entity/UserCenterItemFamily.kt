/*
 * Holds a family shown in the user center, with its level, member counts, power and an optional
 * tier and level icon.
 */
package com.pelbemex.service.entity

data class UserCenterItemFamily(
    val canJoin: Boolean,
    val familyId: Long,
    val sfid: String,
    val sfidLv: Int,
    val lv: Int,
    val memberNum: Long,
    val memberNumMax: Long,
    val name: String?,
    val nameplate: String?,
    val power:Int,
    val icon: String?,
    val familyLvIcon: String? = null,//等级角标icon
    val familyTier:FamilyTier? = null,

    )
