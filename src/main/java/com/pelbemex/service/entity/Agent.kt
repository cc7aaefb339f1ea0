/*
 * Extends the base user info with country icons, a WhatsApp contact and its display flag.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class Agent(
    val countryIconList: MutableList<String> = ArrayList(),
    val whatsApp: String?,
    val is_show_whatsapp: Int = 0,
) : BaseUserInfo()
