package com.pelbemex.service.entity

import java.io.Serializable

/**
 * @Description:加入公会使用的信息
 */
data class JoinConditionData(
    //加入公会类型
    val anchorType: Int?,
    //加入用户最小的等级
    val charmLv: Long?,
    val wealthLv: Long?
) : Serializable {

    //是否有数据
    fun hasData() = ((anchorType != null && anchorType > 0) || (charmLv != null && charmLv > 0) || (wealthLv != null && wealthLv > 0))
}
