package com.pelbemex.service.entity.request

/**
 *
type
类型（0默认,1勋章,2称号,3身份）
subtype
子类型（1常规勋章 2活动勋章  4定制/其它） 仅type=勋章有效
 */
data class  MedalTypeParams(
    val type: Int = 0,
    val subtype: Int? = null
)
