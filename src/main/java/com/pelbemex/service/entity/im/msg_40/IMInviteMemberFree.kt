/*
 * Carries a membership invite with its operator, roles, token and invitee, plus a countdown and a
 * timed-out flag, and copies all of it through a Parcel.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

/**
 * time and isTimeOut are declared in the body, so the generated equals, hashCode, copy and
 * toString ignore them.
 */
data class IMInviteMemberFree(
    val gid: Long = 0,
    val opUid: Long = 0,
    val opNickname: String? = null,
    val opRole: Int = 0,
    val toBeRole: Int = 0,
    val token: String? = null,
    var uid: Long = 0,
    var nickname: String? = null
) : Parcelable {

    /** Seconds the invitee has to answer; the prompt counts them down. */
    var time: Int = 0

    /** Set by the server when the invite has expired, so an answer is no longer sent. */
    var isTimeOut: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMInviteMemberFree> = Creator()
    }

    class Creator : Parcelable.Creator<IMInviteMemberFree> {
        override fun createFromParcel(parcel: Parcel): IMInviteMemberFree {
            return IMInviteMemberFree(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            ).apply {
                // These two ints are read last because writeToParcel writes them after the eight
                // constructor values.
                time = parcel.readInt()
                isTimeOut = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<IMInviteMemberFree?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Constructor values are written in parameter order, so createFromParcel can pass them
        // positionally.
        dest.writeLong(gid)
        dest.writeLong(opUid)
        dest.writeString(opNickname)
        dest.writeInt(opRole)
        dest.writeInt(toBeRole)
        dest.writeString(token)
        dest.writeLong(uid)
        dest.writeString(nickname)
        dest.writeInt(time)
        // isTimeOut is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isTimeOut) 1 else 0)
    }
}
