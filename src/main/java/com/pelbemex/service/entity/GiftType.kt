package com.pelbemex.service.entity

/**
 * 礼物类型: 普通的礼物, 盲盒礼物
 */
enum class GiftType(val value : Int){
    //普通的礼物
    GIFT(0),
    //盲盒礼物
    BLIND_BOX(1);
}
