/*
 * Moves a user id and a nullable nickname through a Parcel: writeToParcel writes the id first, and
 * Creator reads them back in that order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class AtModel(
    var uid: Long,
    var nickname: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nickname)
    }

    class Creator : Parcelable.Creator<AtModel> {
        override fun createFromParcel(parcel: Parcel): AtModel = AtModel(parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<AtModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtModel> = Creator()
    }
}
