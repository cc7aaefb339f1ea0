package com.pelbemex.service.entity

import r7.b

/**
 * Every field has a default, so missing values read as zero, false, empty objects or an empty
 * list.
 */
data class UserRelationshipResponse(
    @b("maxCount") val maxCount: Int = 0,//关系最大上限
    @b("allowExpand") val allowExpand: Boolean = false,//true=否是可以扩容
    @b("curCount") val curCount: Int = 0,//拥有关系数量
    @b("expansionCard") val expansionCard: UserRelationshipExpansionCard = UserRelationshipExpansionCard(),//扩容卡信息
    @b("giftToken") val giftToken: UserRelationshipGiftToken = UserRelationshipGiftToken(),//礼品券信息
    @b("list") val list: List<UserRelationshipItem> = listOf()
)
