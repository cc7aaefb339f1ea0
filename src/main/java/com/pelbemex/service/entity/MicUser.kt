/*
 * Extends BaseUserInfo with room and seat fields and answers simple yes/no questions from uid,
 * updateTs and micState. Parcelling writes the superclass part first and then its own fields, and
 * the parcel constructor reads them back in the same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

open class MicUser : BaseUserInfo {

    var gid: Long = 0

    //该用户在房间中的更新时间
    var updateTs: Long = 0

    var isMicOpen: Boolean = true
    var seat: Int = 0
    var state: Int = 0

    var micState: Int = 0

    /**
     * Returns a constant 1; open, so a subclass may return its own value.
     */
    open fun asState(): Int {
        return 1
    }

    /**
     * Only a positive uid counts, so 0 or a negative uid reads as an empty seat.
     */
    fun userInMic(): Boolean {
        return uid > 0
    }

    fun isUpdate(): Boolean {
        return updateTs > 0
    }

    /**
     * Reads micState, not the isMicOpen field. Only a value of 1 counts as open, so closeMic is
     * true for 0, 2 or anything else.
     */
    fun openMic(): Boolean {
        return micState == 1
    }

    fun closeMic(): Boolean {
        return !openMic()
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass data must come first, because the parcel constructor calls super(parcel)
        // before reading gid.
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        // The Boolean goes out as a single byte, 1 or 0, and is read back by comparing with 1.
        parcel.writeByte(if (isMicOpen) 1 else 0)
        parcel.writeInt(seat)
        parcel.writeInt(state)
        parcel.writeInt(micState)
        parcel.writeLong(updateTs)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        isMicOpen = parcel.readByte().toInt() == 1
        seat = parcel.readInt()
        state = parcel.readInt()
        micState = parcel.readInt()
        updateTs = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicUser> {
        override fun createFromParcel(parcel: Parcel): MicUser {
            return MicUser(parcel)
        }

        override fun newArray(size: Int): Array<MicUser?> {
            return arrayOfNulls(size)
        }
    }
}
