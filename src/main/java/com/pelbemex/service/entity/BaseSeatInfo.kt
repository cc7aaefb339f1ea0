/*
 * Parcelable seat snapshot with a timestamp; Gson fills users from either a "users" or a "list"
 * JSON key.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseSeatInfo(
    var tsMill: Long, //时间戳
    @SerializedName(value = "users", alternate = ["list"]) var users: List<SeatInfo>?,//麦位
    var isRoleUpdate: Boolean =false
) : Parcelable {

    /**
     * Appends the list size, which prints as null when users is null.
     */
    override fun toString(): String {
        return "BaseSeatInfo(tsMill=$tsMill, users=$users, isRoleUpdate = $isRoleUpdate, size=${users?.size})"
    }
}
