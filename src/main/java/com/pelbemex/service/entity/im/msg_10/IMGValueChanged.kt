/*
 * Carries a gid, score and type as a Parcelable value. Each nullable long is written as a presence
 * flag followed by the value, and the parcel constructor reads the fields back in the exact order
 * writeToParcel writes them.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

data class IMGValueChanged(
    val gid: Long? = 0L,
    val score: Long? = 0L,
    val type: Int = 0,
) : Parcelable {
    /**
     * Reads a flag int before each nullable long: 0 means null and no long follows, so the field
     * order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 encodes null; a 1 flag is followed by the long itself.
        if (gid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gid)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(score)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = StringBuilder().apply {
        append("IMGValueChanged(")
        append("gid=$gid, ")
        append("score=$score, ")
        append("type=$type")
        append(")")
    }.toString()

    companion object CREATOR : Parcelable.Creator<IMGValueChanged> {
        override fun createFromParcel(parcel: Parcel): IMGValueChanged = IMGValueChanged(parcel)
        override fun newArray(size: Int): Array<IMGValueChanged?> = arrayOfNulls(size)
    }
}
