/*
 * Builds a bracketed summary of a JoinConditionData for display. Only conditions with positive
 * values are added.
 */
package com.pelbemex.module.mine.family_new

import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.JoinConditionData

/**
 * 加入条件：将 JoinConditionData 拼接为 括号包裹的 条件文本
 */
fun JoinConditionData.formatCondition(): String {
    val sb = StringBuilder("(")
    // A null level counts as 0 and is skipped. Each level text is followed by a comma.
    if ((wealthLv ?: 0L) > 0L) {
        sb.append(String.format(getStringRes(StringRes2.family_join_condition_wealth), "$wealthLv") + ",")
    }
    if ((charmLv ?: 0L) > 0L) {
        sb.append(String.format(getStringRes(StringRes2.family_join_condition_charm), "$charmLv") + ",")
    }
    if ((anchorType ?: 0) > 0) {
        sb.append(
            when (anchorType) {
                1 -> getStringRes(StringRes2.array_item_dientity_1)
                else -> getStringRes(StringRes2.array_item_dientity_2)
            }
        )
    }
    sb.append(")")
    return sb.toString()
}
