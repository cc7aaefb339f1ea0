/*
 * Describes a change in a group's Ludo game state, with its name, state code, icon and game URLs,
 * and the game id that Gson fills from the mg_id JSON key. It subclasses BaseUserInfo and
 * implements IGroupChat. Its CREATOR and writeToParcel move the six constructor fields in one
 * fixed order.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

import com.google.gson.annotations.SerializedName

data class IMLudoStateChanged(
    val gid: Long,
    val gameName: String?,
    val state: Int,
    val iconUrl: String?,
    val gameUrl: String?,
    @SerializedName("mg_id")
    val gameId: String?,
) : BaseUserInfo(), IGroupChat {
    companion object CREATOR : Parcelable.Creator<IMLudoStateChanged> {
        override fun createFromParcel(parcel: Parcel): IMLudoStateChanged {
            return IMLudoStateChanged(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IMLudoStateChanged?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here must match createFromParcel: a long, a string, an int, then three strings.
     * Nullable strings round-trip as null through writeString and readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeString(gameName)
        dest.writeInt(state)
        dest.writeString(iconUrl)
        dest.writeString(gameUrl)
        dest.writeString(gameId)
    }
}
