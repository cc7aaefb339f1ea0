package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

import r7.b

/**
 * Extends the base simple user info with one Int, data.
 */
class RecommendRank3Item(@b("val") val data: Int) : AbsBaseSimpleUserInfo()
