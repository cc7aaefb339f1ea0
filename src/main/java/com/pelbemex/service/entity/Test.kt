/*
 * Parcelable written by hand that wraps one boolean, stored as a single byte.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

class Test (
    val completeInfo:Boolean
):Parcelable{

    /**
     * Reads the byte back, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must match the constructor's read: one byte, with 1 meaning true.
        parcel.writeByte(if (completeInfo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel): Test {
            return Test(parcel)
        }

        override fun newArray(size: Int): Array<Test?> {
            return arrayOfNulls(size)
        }
    }

}
