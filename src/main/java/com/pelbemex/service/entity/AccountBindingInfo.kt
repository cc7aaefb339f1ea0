package com.pelbemex.service.entity

/**
 * All fields are mutable and non-null; absent accounts need a non-null String.
 */
data class AccountBindingInfo(
    var accountType: Int,      // 账号类型
    var mobilephone: String,  // 手机号
    var googleplus: String, // 谷歌的id
    var facebookid: String, // Facebook的id
    var externalId: String,
    var googleName: String, // 用户的谷歌昵称
    var facebookName: String, // 用户的Facebook昵称
    var snapchatName: String, // 用户的snapchat昵称
)
