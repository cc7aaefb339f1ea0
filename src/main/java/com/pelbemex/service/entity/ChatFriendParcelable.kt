/*
 * Wraps one child type integer in a Parcelize-generated Parcelable.
 */
package com.pelbemex.service.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatFriendParcelable(
    val childType: Int,
) : Parcelable
