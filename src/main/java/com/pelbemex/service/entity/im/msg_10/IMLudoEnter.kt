/*
 * Holds a group's Ludo entry state and parcels it field by field, with writeToParcel and
 * createFromParcel keeping one order: gid, open, gameName, pop, iconState, mg_id. Gson fills mg_id
 * from either the mg_id or the gameId JSON key.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IMLudoEnter(
    val gid: Long = 0L,
    val open: Boolean? = false,
    val gameName: String? = null,
    val pop: Boolean? = false,
    val iconState: Int = 0,
    @SerializedName(
        value = "mg_id",
        alternate = ["gameId"]
    )
    val mg_id: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IMLudoEnter> {
        override fun createFromParcel(parcel: Parcel): IMLudoEnter {
            // Each nullable Boolean takes a presence int and, only when that int is nonzero, a
            // value int. The second readInt sits in the else branch, so a null value uses just one
            // slot.
            return IMLudoEnter(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IMLudoEnter?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gid)
        // For example, open = false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0.
        if (open == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (open) 1 else 0)
        }
        parcel.writeString(gameName)
        if (pop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pop) 1 else 0)
        }
        parcel.writeInt(iconState)
        parcel.writeString(mg_id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
