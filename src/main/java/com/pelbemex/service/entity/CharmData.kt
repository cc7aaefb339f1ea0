/*
 * Holds one seat's charm value, an optional mic charm skin and an optional crown, and flattens
 * them by hand into an Android Parcel so the object can pass between components.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import io.rong.common.ParcelUtils

data class CharmData(
    var seat: Int = 0,
    var charmValue: Long = 0,
    var micCharmSkin: MicCharmSkin? = null,
    var crown: String? = null
) : Parcelable {
    /**
     * Reads seat, charm value, skin and crown in the same order writeToParcel writes them;
     * changing either order alone would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        ParcelUtils.readFromParcel(parcel, MicCharmSkin::class.java),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seat)
        parcel.writeLong(charmValue)
        ParcelUtils.writeToParcel(parcel, micCharmSkin)
        parcel.writeString(crown)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharmData> {
        override fun createFromParcel(parcel: Parcel): CharmData = CharmData(parcel)

        override fun newArray(size: Int): Array<CharmData?> = arrayOfNulls(size)
    }
}
