/*
 * Carries a group box's level, open time and progress score toward its target, and lets Android
 * pass it between components as a Parcelable. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them: Long, Int, Long, Long, Long.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

class GroupBoxInfo(
        var boxId:Long,
        var boxLevel:Int,
        var openedAt:Long,
        var currentScore: Long,
        var targetScore: Long) : Parcelable{

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong())

    /**
     * Changing this order without changing the Parcel constructor to match shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(boxId)
        parcel.writeInt(boxLevel)
        parcel.writeLong(openedAt)
        parcel.writeLong(currentScore)
        parcel.writeLong(targetScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBoxInfo> {
        override fun createFromParcel(parcel: Parcel): GroupBoxInfo {
            return GroupBoxInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupBoxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
