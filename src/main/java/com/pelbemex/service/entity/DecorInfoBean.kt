/*
 * Plain data holder for an icon, name, description and time value.
 */
package com.pelbemex.service.entity

data class DecorInfoBean(
    val icon: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val time: Long = 0,
)
