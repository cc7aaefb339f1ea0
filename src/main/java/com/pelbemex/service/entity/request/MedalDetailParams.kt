package com.pelbemex.service.entity.request

/**
 *
uid: 单独查看用户时，需携带用户id
medalId : 勋章id
medalDetailId : 勋章的usersMedalsList_Id
medalKey ： 该勋章的key
这四个参数不能同时存在，其中两个可不传，同时也只需传其一
 */
data class MedalDetailParams(
    val uid: Long? = null,
    val medalId: Long? = null,
    val medalDetailId: Long? = null,
    val medalKey: String? = null
)
