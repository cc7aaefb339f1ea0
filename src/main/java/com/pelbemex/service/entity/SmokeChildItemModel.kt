/*
 * Parcelable record of a uid with start and end times, stored as three longs.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class SmokeChildItemModel(val uid:Long,val startTime:Long,val endTime:Long):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmokeChildItemModel> {
        override fun createFromParcel(parcel: Parcel): SmokeChildItemModel {
            // Kotlin evaluates arguments left to right, so the three reads fill uid, startTime and
            // endTime in the order they were written.
            return SmokeChildItemModel(parcel.readLong(),parcel.readLong(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<SmokeChildItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
