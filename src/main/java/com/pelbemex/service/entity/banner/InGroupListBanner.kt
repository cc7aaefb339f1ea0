/*
 * Pairs an integer code and a message with a list of GroupListBanner entries.
 */
package com.pelbemex.service.entity.banner

data class InGroupListBanner(
    val code: Int,
    val msg: String,
    val res: List<GroupListBanner>
)
