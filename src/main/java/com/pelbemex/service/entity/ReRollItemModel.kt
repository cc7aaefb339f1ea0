/*
 * Carries a user id, nickname, avatar URL and a number through a Parcel, written and read in one
 * fixed order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class ReRollItemModel(
        val uid: Long,
        val nickname: String?,
        val avatarurl: String?,
        val number: Int
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    /**
     * The order is long, string, string, int, and createFromParcel must read it the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nickname)
        dest.writeString(avatarurl)
        dest.writeInt(number)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReRollItemModel> = object : Parcelable.Creator<ReRollItemModel> {
            override fun createFromParcel(source: Parcel): ReRollItemModel {
                // Reads the fields in the order writeToParcel wrote them. Changing only one side
                // shifts every later field.
                return ReRollItemModel(source.readLong(), source.readString(), source.readString(), source.readInt())
            }

            override fun newArray(size: Int): Array<ReRollItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
