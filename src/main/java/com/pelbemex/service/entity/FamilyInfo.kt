/*
 * Holds one family's details as read from JSON with Gson, where the JSON key role fills power.
 * Implementing Serializable lets instances go through Java serialization.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The var fields, such as lv, name, notice, icon and point, can be changed in place after parsing.
 * rank and gold have defaults when Kotlin code calls the constructor without them.
 */
data class FamilyInfo(
        // 部落是否可加入
        val  canJoin: Boolean,
        val familyId: Long,
        val groupId: String,
        //房间信息
        val familyRooms: List<Group>?,
        val sfid: String?,
        val sfidLv: Int,
        var lv: Int,
        val memberNum: Long,
        val memberNumMax: Long,
        var name: String?,
        var nameplate: String?,
        var notice: String?,
        //族长信息
        val ownerUserInfo: User?,
        @SerializedName("role")
        val power: Int,
        var icon: String?,
        //族星信息
        var familyStarHonor: BaseSimpleUserInfo?,
        var familyStarCharm: BaseSimpleUserInfo?,
        var familyStarActive: BaseSimpleUserInfo?,
        var point: Long,
        var pointMax: Long,
        var rank: Int? = 0,
        var gold: String? = "",
        var familyGroupId: String,
        var joinCheck : Int
) : Serializable
