package com.pelbemex.service.entity.request

/**
 * 配戴身份标识牌子
 * @param medalDetailId Long     拥有的牌子ID
 * @param wearSort       Int      穿戴序号
 */
data class WearIdentityParams(
    val medalDetailId: Long = 0,
    val wearSort: Int = 0,
)
