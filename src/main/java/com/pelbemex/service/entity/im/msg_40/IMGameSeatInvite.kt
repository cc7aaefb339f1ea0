/*
 * Describes an invite to a game seat with an optional inviter nested inside it, and copies it
 * through a Parcel field by field in one fixed order.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMGameSeatInvite(
    val gid: Long = 0,
    val inviteId: String? = null,
    val inviteeUid: Long = 0,
    @SerializedName(value = "gameSeat", alternate = ["seat"])
    val gameSeat: Int = -1,
    val inviter: IMGameSeatInviter? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGameSeatInvite> = Creator()
    }

    class Creator : Parcelable.Creator<IMGameSeatInvite> {
        override fun createFromParcel(parcel: Parcel): IMGameSeatInvite {
            return IMGameSeatInvite(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else IMGameSeatInviter.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IMGameSeatInvite?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeString(inviteId)
        dest.writeLong(inviteeUid)
        dest.writeInt(gameSeat)
        // The inviter's fields follow the marker inline with no length, so IMGameSeatInviter must
        // read them in the order it writes them.
        if (inviter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inviter.writeToParcel(dest, flags)
        }
    }
}
