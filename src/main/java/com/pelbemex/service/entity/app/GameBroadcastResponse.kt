/*
 * Holds a game broadcast record that Gson fills from the keys named in each @SerializedName, and
 * lets it pass between Android components as a Parcelable. As an IBroadcast it exposes gid as the
 * group id and turns gameId into room extra parameters. writeToParcel and CREATOR.createFromParcel
 * must handle the nine fields in the same order and with the same types, because a Parcel keeps no
 * field names.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.local.RoomRoute

import com.google.gson.annotations.SerializedName

data class GameBroadcastResponse(
    @SerializedName("avatarurl")
    val avatarurl: String = "",
    @SerializedName("duid")
    val duid: String = "",
    @SerializedName("gameName")
    val gameName: String = "",
    @SerializedName("gameIcon")
    val gameIcon: String = "",
    @SerializedName("gold")
    val gold: Int = 0,
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("gid")
    val gid: Long = 0,
    @SerializedName("gameId")
    val gameId: Int = 0,
) : Parcelable, IBroadcast {

    /**
     * Builds the extra parameters from the WEB_OPEN_COMMON_GAME route value, with this record's
     * gameId passed as webGameId.
     */
    override fun extraParams(): RoomExtraTaskParam {
        return RoomExtraTaskParam(RoomRoute.WEB_OPEN_COMMON_GAME.value, webGameId = gameId)
    }

    override fun groupId(): Long {
        return gid
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order here is the read order in createFromParcel: four strings, then gold,
        // nickname and uid, then gid as a long, then gameId.
        dest.writeString(avatarurl)
        dest.writeString(duid)
        dest.writeString(gameName)
        dest.writeString(gameIcon)
        dest.writeInt(gold)
        dest.writeString(nickname)
        dest.writeInt(uid)
        dest.writeLong(gid)
        dest.writeInt(gameId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameBroadcastResponse> {
        override fun createFromParcel(parcel: Parcel): GameBroadcastResponse {
            return GameBroadcastResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GameBroadcastResponse?> {
            return arrayOfNulls(size)
        }
    }
}
