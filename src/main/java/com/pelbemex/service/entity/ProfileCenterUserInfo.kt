/*
 * Extends User with a mutable background, an optional frame URL and a decoration list that starts
 * empty.
 */
package com.pelbemex.service.entity

data class ProfileCenterUserInfo(val sp: Boolean?, var background: String?, val frameUrl: String? = null, val gid: Long, val decorationDynamic: List<DynamicItem>? = ArrayList()
) : User()
