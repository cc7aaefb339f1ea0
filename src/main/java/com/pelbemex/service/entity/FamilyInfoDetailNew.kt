/*
 * Holds one family's full detail as a single Serializable value: top charm and wealth members, top
 * contributors, tier, join rules, level progress and member counts.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import java.io.Serializable

/**
 * Fields without defaults must be supplied; contributionTop3 defaults to an empty list and
 * familyId to 0, yet both stay nullable.
 */
data class FamilyInfoDetailNew(
    val charmTop1: BaseSimpleUserInfo?,
    val wealthTop1: BaseSimpleUserInfo?,
    val contributionTop3: List<BaseSimpleUserInfo>? = ArrayList(),
    val familyGroupId: String? = null,
    val familyId: Long?= 0,
    val sfid: String?,
    val familyTierInfo: FamilyNewTierInfo?,
    val groupTop1: Group? =null,
    var icon: String? =null,
    val joinCondition: JoinConditionData? =null,
    val joinConditionType: Int =0,
    var lv: Int,
    val memberNum: Long,
    val memberNumMax: Long,
    var name: String?,
    var notice: String?,
    val power: Int,
    var point: Long,
    var pointMax: Long,
    var familyLvIcon: String? = null,
    var joinCheck: Int
) : Serializable
