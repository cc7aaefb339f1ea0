/*
 * Holds a code string and an expiry value so Android can pass it through a Parcel.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class SUDCode(
    val code: String = "",
    val expire_date: Long
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeLong(expire_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SUDCode> {
        override fun createFromParcel(parcel: Parcel): SUDCode {
            // Reads must follow the write order, string then long; a null string throws
            // NullPointerException at the !!.
            return SUDCode(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<SUDCode?> {
            return arrayOfNulls(size)
        }
    }

}
