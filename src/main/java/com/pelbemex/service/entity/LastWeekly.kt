/*
 * Adds a nullable url to the user fields from BaseSimpleUserInfo.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class LastWeekly(
    val url: String?
) : BaseSimpleUserInfo()
