/*
 * Records a handled family application's id, user id, nickname and state.
 */
package com.pelbemex.service.entity

data class FamilyApplyHandled(
    val applyId: Long,
    val uid: Long,
    val nickname: String,
    val state: Int
)
