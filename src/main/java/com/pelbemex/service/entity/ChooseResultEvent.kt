/*
 * Pairs an integer result code with a nullable, mutable list of friends.
 */
package com.pelbemex.service.entity

data class ChooseResultEvent(
    val resultCode: Int,
    val friends: MutableList<FriendListInfo>?
)
