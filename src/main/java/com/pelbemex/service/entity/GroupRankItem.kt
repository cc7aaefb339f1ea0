/*
 * Adds a score and a rank to the inherited user fields.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class GroupRankItem(val score: Double, val rank: Int): BaseUserInfo()
