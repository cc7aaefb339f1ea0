package com.pelbemex.service.entity

/**
 新版家族申请对象
 */
data class FamilyNewApplyInfo(
    var id: Long,
    var uid: Long,
    var joinCheck: Int,
    var applyType: Int,
    var auditBy: Int,
    var auditedAt: Int,
    var countryId: Int,
    var familyId: Int,
    val sfid: String?,
    var deletetime: Int,
    var state: Int,
    var ts: Int,
    var joinConditionType: Int,
    var auditorName: String?,
    var nameplate: String?,
    var name: String?,
    var icon: String?,
    var notice: String?,
    var reason: String?,
    var region: String?,
    var joinCondition: JoinCondition?
)
