/*
 * One finger round record with its gold, gift image, user, avatar and status.
 */
package com.pelbemex.service.entity

data class FingerRecord(val id: Int, val gold: Int, val giftImage: String?, val uid: Long, val avatarurl: String?, val status: Int)
