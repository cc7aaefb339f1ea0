/*
 * Parcelable snapshot of a user's smoke data: a timestamp, uid, nickname, avatar, a count and an
 * optional list of SmokeItemModel entries. writeToParcel and the secondary constructor share one
 * layout. In it the list is encoded as a presence flag, then a size, then each item, so both sides
 * must change together.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SmokeBaseModel(
    val currentTs: Long,
    val uid: Long,
    val nickname: String?,
    val avatarurl: String?,
    val number: Int,
    val list: List<SmokeItemModel>?
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; an
     * unparceled instance always starts with false.
     */
    var isLocal: Boolean = false
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // a 0 flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // Example: a two-item list was written as 1, 2, item, item, so size is 2 here and two
            // items are read in turn.
            val size = parcel.readInt()
            ArrayList<SmokeItemModel>(size).apply {
                repeat(size) { add(parcelableCreator<SmokeItemModel>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentTs)
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        parcel.writeInt(number)
        // A null list writes only the 0 flag and stops, matching the constructor's null branch; an
        // empty list writes 1 and then a size of 0.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            // Each item writes itself inline, and the constructor reads it back through
            // SmokeItemModel's parcelable creator.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmokeBaseModel> {
        override fun createFromParcel(parcel: Parcel): SmokeBaseModel {
            return SmokeBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<SmokeBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
