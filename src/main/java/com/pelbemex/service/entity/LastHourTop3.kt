package com.pelbemex.service.entity

/**
 * 上一小时排行榜前三
 */
class LastHourTop3(val top3: List<Group>) : IRecommend
