/*
 * Represents a ranking entry: a gold amount plus the user fields inherited from
 * AbsBaseSimpleUserInfo.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

/**
 * The generated equals and hashCode compare only gold, because only constructor properties count
 * and the inherited fields are left out.
 */
data class LotteryRankItem(
    val gold: Long
) : AbsBaseSimpleUserInfo()
