/*
 * Acts as a single Parcelable placeholder: writing puts one int into the parcel, and reading
 * consumes that int and returns the same object.
 */
package com.pelbemex.service.entity.im

import android.os.Parcel
import android.os.Parcelable

object IMNothing : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IMNothing> = Creator()

    class Creator :
        Parcelable.Creator<IMNothing> {
        override fun createFromParcel(parcel: Parcel): IMNothing {
            // Consumes the int that writeToParcel wrote, so the parcel position stays aligned for
            // any data after it.
            parcel.readInt()
            return IMNothing
        }

        override fun newArray(size: Int): Array<IMNothing?> {
            return arrayOfNulls(size)
        }
    }


}
