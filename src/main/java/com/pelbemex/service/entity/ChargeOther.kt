/*
 * A Parcelable with no fields; writing and reading it both do nothing, so every instance
 * round-trips through a Parcel as an empty object.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

class ChargeOther() : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes nothing, and the Parcel constructor reads nothing back, so any field added later must
     * be written here and read there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    constructor(parcel: Parcel) : this()

    companion object CREATOR : Parcelable.Creator<ChargeOther> {
        override fun createFromParcel(parcel: Parcel): ChargeOther {
            return ChargeOther(parcel)
        }

        override fun newArray(size: Int): Array<ChargeOther?> {
            return arrayOfNulls(size)
        }
    }
}
