/*
 * Adds a ts timestamp to the inherited user info and makes the result Parcelable.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

class FamilyMemberInfo(var ts: Long) : BaseUserInfo(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only ts is written, so only ts survives a parcel round trip.
        dest.writeLong(ts)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FamilyMemberInfo> {
        override fun createFromParcel(parcel: Parcel): FamilyMemberInfo {
            // Reads the single long that writeToParcel wrote.
            return FamilyMemberInfo(parcel.readLong())
        }

        override fun newArray(size: Int): Array<FamilyMemberInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMemberInfo> = Creator()
    }
}
