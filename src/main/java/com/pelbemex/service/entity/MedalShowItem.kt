/*
 * Pairs a medal detail id with an icon URL string and copies both through a Parcel.
 */
package com.pelbemex.service.entity

data class MedalShowItem(
    val medalDetailId: Long = 0,
    val icon: String = ""
) : android.os.Parcelable {
    class Creator : android.os.Parcelable.Creator<MedalShowItem> {
        /**
         * Reads the id before the icon, the same order writeToParcel writes them, since a mismatch
         * would misread the stream.
         */
        override fun createFromParcel(parcel: android.os.Parcel): MedalShowItem = MedalShowItem(
            parcel.readLong(),
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<MedalShowItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MedalShowItem> = Creator()
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(medalDetailId)
        dest.writeString(icon)
    }

    override fun describeContents(): Int = 0
}
