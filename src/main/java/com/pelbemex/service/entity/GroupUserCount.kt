package com.pelbemex.service.entity

/**
 * userIn7Days 7日内访问频道人数
 */
data class GroupUserCount(val userIn7Days: Int, val userInRoom: Int)
