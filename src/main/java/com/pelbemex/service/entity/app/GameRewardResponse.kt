/*
 * Holds a game reward, made of gold, name and two display flags, that Gson parses and that is
 * passed between components as a Parcelable, with writeToParcel and createFromParcel using the
 * same field order.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GameRewardResponse(
    @SerializedName("gold")
    val gold: Int = 0,
    @SerializedName("isRoomMsg")
    val isRoomMsg: Boolean = false,
    @SerializedName("isBanner")
    val isBanner: Boolean = false,
    @SerializedName("name")
    val name: String = "",
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(gold)
        // Each flag is stored as an int, 1 for true and 0 for false. createFromParcel turns any
        // non-zero int back into true, so true written as 1 reads back as true.
        dest.writeInt(if (isRoomMsg) 1 else 0)
        dest.writeInt(if (isBanner) 1 else 0)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRewardResponse> {
        override fun createFromParcel(parcel: Parcel): GameRewardResponse {
            return GameRewardResponse(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GameRewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
