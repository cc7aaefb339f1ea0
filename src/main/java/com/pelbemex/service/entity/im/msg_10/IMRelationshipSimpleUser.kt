/*
 * Parcelable user record where every field is optional: strings default to null and uid to zero.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMRelationshipSimpleUser(
    val duid: String? = null,
    val avatarurl: String? = null,
    val uid: Long = 0,
    val nickname: String? = null
) : Parcelable
