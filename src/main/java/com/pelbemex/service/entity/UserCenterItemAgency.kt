package com.pelbemex.service.entity

/**
 * memberNumber is a String, and joined is an Int rather than a Boolean.
 */
data class UserCenterItemAgency(
    val id: Long ,           // 公会ID
    val adminUid:Long ,      // 公会管理员的ID
    val gid: String?,        // 公会GID
    val name: String?,       // 公会名称
    val cover: String?,      // 公会封面
    val memberNumber:String?,
    val guildEntryCard:String?,// 公会入会卡
    val joined: Int          // 是否已加入
)
