package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * <p>
 * 王国或行会信息.
 * </p>
 */
@Parcelize
data class FamilyGroupInfo(
        var groupId: String,           // 群ID
        var name: String,          // 行会名称
        var icon: String,          // 行会图标url地址
        var memberNum: Int,            // 当前行会成员数
        var memberNumMax: Int,         // 最大行会成员数
        var familyInfo: FamilyInfo,     // 属于王国
        var power: Int                 // 行会权力
) : Parcelable
