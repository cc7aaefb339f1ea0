/*
 * Describes a family as a ranked entry with its level, tier, points and state; every field has a
 * default, so a no-argument instance can be built.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value maps to the JSON key "val" through Gson.
 */
open class FamilyInfoNew constructor(
    val familyId: Long = 0,
    var sfid: String? = null,
    var lv: Int=0,
    var name: String?=null,
    var icon: String? = null,
    var familyLvIcon: String?=null,
    var familyTier: FamilyTier? = null,
    var point: Long = 0,
    var state: Int = 0,
    @SerializedName("val") var value: Long=0,
    var ranking: Long=0
) : Serializable
