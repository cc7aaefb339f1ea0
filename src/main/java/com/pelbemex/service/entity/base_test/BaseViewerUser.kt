/*
 * Holds a viewer's nickname and avatar URL and makes them a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order, and subclasses write their own fields after
 * these.
 */
package com.pelbemex.service.entity.base_test

import android.os.Parcel
import android.os.Parcelable

open class BaseViewerUser() : Parcelable {
    var nickname: String? = null
    var avatarurl: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads fields in the order writeToParcel wrote them, nickname then avatarurl. Swapping either
     * side would put each value into the other field.
     */
    constructor(parcel: Parcel) : this() {
        nickname = parcel.readString()
        avatarurl = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<BaseViewerUser> {
        override fun createFromParcel(parcel: Parcel): BaseViewerUser {
            return BaseViewerUser(parcel)
        }

        override fun newArray(size: Int): Array<BaseViewerUser?> {
            return arrayOfNulls(size)
        }
    }
}
