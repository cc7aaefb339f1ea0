/*
 * Groups guide step statuses, a nullable room id and optional gift rewards.
 */
package com.pelbemex.service.entity

data class GuiInfo(val taskStatusInfoBean: GuideStatusInfo?,
                   val roomId:Long?,
                   val giftList:List<GuiRewardInfo>?)
