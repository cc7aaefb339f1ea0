/*
 * Carries gid, uid, two role codes and a seat flag across Android Parcels; writeToParcel and the
 * nested Creator must handle the fields in the same order, or values land in the wrong fields.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoModel(
    var gid: Long,
    var uid: Long,
    var uRole: Int,
    var opRole: Int,
    var fromGameSeat: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeLong(uid)
        dest.writeInt(uRole)
        dest.writeInt(opRole)
        // The flag is written as an Int, 1 or 0, and the Creator reads any nonzero value back as
        // true.
        dest.writeInt(if (fromGameSeat) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserInfoModel> {
        override fun createFromParcel(source: Parcel): UserInfoModel {
            return UserInfoModel(
                source.readLong(), source.readLong(),
                source.readInt(), source.readInt(), source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoModel> = Creator()
    }
}
