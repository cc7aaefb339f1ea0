package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

/**
 * desc ：邀请中的数据
 */
data class IMUserInvite(
    val announcement: String? = null,
    val gid: Long = 0,
    val dgid: String? = null,
    val hot: Int = 0,
    val logourl: String? = null,
    val name: String? = null,
    val nickname: String? = null
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; an unparceled instance always has false.
     */
    var fromApi = false //false-来自IM，true-来自API

    /** Seconds the invitee has to answer; the prompt counts them down. */
    var time: Int = 0

    /** Set by the server when the invite has expired, so an answer is no longer sent. */
    var isTimeOut: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.announcement)
        dest.writeLong(this.gid)
        dest.writeString(this.dgid)
        dest.writeInt(this.hot)
        dest.writeString(this.logourl)
        dest.writeString(this.name)
        dest.writeString(this.nickname)
        dest.writeInt(this.time)
        dest.writeInt(if (this.isTimeOut) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMUserInvite> {
                // Reads must follow the order and types of writeToParcel: announcement, gid, dgid,
                // hot, logourl, name, nickname, time, isTimeOut.
                override fun createFromParcel(parcel: Parcel): IMUserInvite = IMUserInvite(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                ).apply {
                    time = parcel.readInt()
                    isTimeOut = parcel.readInt() != 0
                }
                override fun newArray(size: Int): Array<IMUserInvite?> = arrayOfNulls(size)
            }
    }
}
