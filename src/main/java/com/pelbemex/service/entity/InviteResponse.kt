/*
 * Holds invite ids and state, each defaulting to zero when constructed without arguments.
 */
package com.pelbemex.service.entity

data class InviteResponse(
    val id: Long = 0L,
    val family_id: Long = 0L,
    val state: Int = 0,
    val to_uid: Int = 0,
    val uid: Int = 0
)
