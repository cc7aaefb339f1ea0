/*
 * A Parcelize-generated Parcelable that pairs a group id with its captain change items.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IMGroupCaptainChanged(var gid: Long = 0, var list: List<IMGroupCaptainChangedItem>? = null) : Parcelable
