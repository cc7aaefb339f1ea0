/*
 * Parcels a gift's image and id so the gift can pass between Android components, and rebuilds it
 * through CREATOR.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class IMInviteGift(var image: String?, var giftId: Long) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(image)
            writeLong(giftId)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IMInviteGift> {
        override fun createFromParcel(parcel: Parcel): IMInviteGift {
            // Reads the string before the long, mirroring writeToParcel; any mismatch corrupts
            // both values.
            return IMInviteGift(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<IMInviteGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMInviteGift> = IMInviteGift.Creator()
    }
}
