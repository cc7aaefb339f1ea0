/*
 * Holds a score and a numType and flattens them into a Parcel as one long and then one int. The
 * parcel constructor reads them back in that order, so both sides must change together.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

data class IMGValueNumChanged(
    val score: Long = 0,
    val numType: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    /**
     * No presence flags are needed here, unlike IMGValueChanged, because both fields are non-null
     * primitives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(score)
        parcel.writeInt(numType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = StringBuilder().apply {
        append("IMGValueNumChanged(")
        append("score=$score, ")
        append("numType=$numType")
        append(")")
    }.toString()

    companion object CREATOR : Parcelable.Creator<IMGValueNumChanged> {
        override fun createFromParcel(parcel: Parcel): IMGValueNumChanged = IMGValueNumChanged(parcel)
        override fun newArray(size: Int): Array<IMGValueNumChanged?> = arrayOfNulls(size)
    }
}
