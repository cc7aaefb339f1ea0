/*
 * Extends BaseUserInfo with author flags, a gid and a blueSign value, and makes it Parcelable. The
 * base class fields are written and read first, then this class's own, so both directions must
 * keep the same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

class PostAuthor: BaseUserInfo, Parcelable {

    var official = false
    var followed = false
    var gid = 0L
    var blueSign = 0

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        official = parcel.readByte() != 0.toByte()
        followed = parcel.readByte() != 0.toByte()
        gid = parcel.readLong()
        region = parcel.readString()
        blueSign = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (official) 1 else 0)
        parcel.writeByte(if (followed) 1 else 0)
        parcel.writeLong(gid)
        parcel.writeString(region)
        parcel.writeInt(blueSign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAuthor> {

        override fun createFromParcel(parcel: Parcel): PostAuthor {
            return PostAuthor(parcel)
        }

        override fun newArray(size: Int): Array<PostAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
