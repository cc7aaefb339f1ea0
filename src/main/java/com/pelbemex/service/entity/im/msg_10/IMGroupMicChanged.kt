/*
 * Holds a group mic change event: a timestamp and the mic users, as decoded by Gson.
 */
package com.pelbemex.service.entity.im.msg_10

import com.pelbemex.service.entity.MicUser

import com.google.gson.annotations.SerializedName

data class IMGroupMicChanged(
        val tsMill: Long,
        @SerializedName(value = "users", alternate = ["list"]) val users: List<MicUser>?
) {

    override fun hashCode(): Int {
        // Uses the same Long folding and the same fields as equals, so equal events hash alike.
        var result = ((tsMill xor (tsMill ushr 32)).toInt())
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IMGroupMicChanged) return false

        if (tsMill != other.tsMill) return false
        if (users != other.users) return false

        return true
    }

}
