/*
 * Holds an event's image, link, time window and name; dynamic items default to empty.
 */
package com.pelbemex.service.entity

data class Events(
    val id: Int,
    val image: String,
    val link: String,
    val beginTime: Long,
    val endTime: Long,
    val dayFlag: Int,
    val expireInDays: Int,
    val name: String,
    val dynamic: List<DynamicItem> = emptyList()
)
