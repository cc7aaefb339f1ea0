/*
 * Plain data holder for one group chat's ID, name and portrait address.
 */
package com.pelbemex.service.entity

data class FamilyGroupChatInfo(
        val groupId: String,                    // 群ID
        val groupName: String,                  // 群名称
        val portraitUri: String                 // 头像地址
)
