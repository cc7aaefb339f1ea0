/*
 * Describes the sender of a private red envelope; Gson fills it from the SerializedName keys, and
 * it is parcelled field by field so that IMPrivateRedEnvelope can embed it inline.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IMPrivateRedEnvelopeSender(
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("duid") val duid: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("uid") val uid: Long = 0L,
    @SerializedName("wealthLv") val wealthLv: Int = 0
) : Parcelable {
    /**
     * Order is avatarurl, duid, nickname, uid, wealthLv; createFromParcel reads the same sequence,
     * and IMPrivateRedEnvelope relies on it ending after wealthLv so that the skin starts next.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarurl)
        dest.writeString(duid)
        dest.writeString(nickname)
        dest.writeLong(uid)
        dest.writeInt(wealthLv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMPrivateRedEnvelopeSender> {
            // The three strings are read with a non-null assertion, matching the non-null
            // properties written above.
            override fun createFromParcel(parcel: Parcel): IMPrivateRedEnvelopeSender {
                return IMPrivateRedEnvelopeSender(
                    avatarurl = parcel.readString()!!,
                    duid = parcel.readString()!!,
                    nickname = parcel.readString()!!,
                    uid = parcel.readLong(),
                    wealthLv = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IMPrivateRedEnvelopeSender?> {
                return arrayOfNulls(size)
            }
        }
    }
}
