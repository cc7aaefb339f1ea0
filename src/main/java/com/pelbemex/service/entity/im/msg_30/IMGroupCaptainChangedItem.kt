/*
 * A Parcelable record of one user id and a set flag.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IMGroupCaptainChangedItem(var uid: Long = 0, var set: Boolean = false) : Parcelable
