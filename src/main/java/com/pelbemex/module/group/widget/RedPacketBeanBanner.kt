/*
 * Groups RedPacketBean items with a count and timeD, defaulting to empty.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.service.entity.RedPacketBean

data class RedPacketBeanBanner(
    val list: List<RedPacketBean> = ArrayList(),
    val count: Int = 0,
    val timeD: Long = 0
)
