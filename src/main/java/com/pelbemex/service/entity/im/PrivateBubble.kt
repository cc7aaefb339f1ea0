/*
 * Holds seven bubble style values and moves them through a Parcel: writeToParcel writes them in
 * declaration order, and the Parcel constructor, reached through the CREATOR companion, reads them
 * back in that order.
 */
package com.pelbemex.service.entity.im

import android.os.Parcel
import android.os.Parcelable

data class PrivateBubble(
    val fromBg: String?,
    val fromBgAr: String?,
    val fromColor: String?,
    val id: Int,
    val toBg: String?,
    val toBgAr: String?,
    val toColor: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, because Parcel has no field names: a
     * swapped readString would move a value into the wrong field, and a misplaced readInt would
     * shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromBg)
        parcel.writeString(fromBgAr)
        parcel.writeString(fromColor)
        parcel.writeInt(id)
        parcel.writeString(toBg)
        parcel.writeString(toBgAr)
        parcel.writeString(toColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateBubble> {
        override fun createFromParcel(parcel: Parcel): PrivateBubble {
            return PrivateBubble(parcel)
        }

        override fun newArray(size: Int): Array<PrivateBubble?> {
            return arrayOfNulls(size)
        }
    }


}
