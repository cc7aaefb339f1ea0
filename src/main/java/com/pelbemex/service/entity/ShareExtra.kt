/*
 * A Serializable holder whose mutable fields describe an item shared to friends over IM, each
 * defaulting to 0 or null.
 */
package com.pelbemex.service.entity

import java.io.Serializable

const val SHARE_FRIEND_TYPE_FAMILY_SHARE = 0

/**
 * 用来做 IM 分享给好友用的， bean
 */
class ShareExtra(
	var varId: Long = 0,
	var varIcon: String? = null,
	var varName: String? = null,
	var varNotice: String? = null,
	var varSfIdLv: Int = 0,
	var varSfId: String? = null,
	var varLv: Int = 0
): Serializable
