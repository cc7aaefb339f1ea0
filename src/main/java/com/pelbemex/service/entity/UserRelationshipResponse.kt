/*
 * Describes a user's relationship slots as parsed by Gson: the cap, the current count, whether the
 * cap can be raised, expansion card and gift token details, and the related users.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class UserRelationshipResponse(
    @SerializedName("maxCount") val maxCount: Int = 0,//关系最大上限
    @SerializedName("allowExpand") val allowExpand: Boolean = false,//true=否是可以扩容
    @SerializedName("curCount") val curCount: Int = 0,//拥有关系数量
    @SerializedName("expansionCard") val expansionCard: UserRelationshipExpansionCard = UserRelationshipExpansionCard(),//扩容卡信息
    @SerializedName("giftToken") val giftToken: UserRelationshipGiftToken = UserRelationshipGiftToken(),//礼品券信息
    @SerializedName("list") val list: List<UserRelationshipItem> = listOf()
)
