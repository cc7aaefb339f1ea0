/*
 * Holds a family's settings and join rules as a Serializable object; joinCondition defaults to
 * null and joinConditionType to 2.
 */
package com.pelbemex.service.entity

import java.io.Serializable

class FamilySetting(
    var familyId: Long,
    var name: String?,
    var notice: String?,
    var nameplate: String?,
    var icon: String?,
    var sfid: String?,
    var sfidLv: Int,
    var joinCheck: Int,
    var joinCondition: JoinConditionData? = null,

    var joinConditionType: Int = 2

) : Serializable
