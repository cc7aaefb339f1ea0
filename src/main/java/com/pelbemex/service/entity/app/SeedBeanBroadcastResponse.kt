/*
 * Describes a broadcast about a game reward: the player's identity, the game, a group id and one
 * GameRewardResponse item, parsed from JSON by the SerializedName keys. As a Parcelable it writes
 * its fields in a fixed order, and createFromParcel reads them back position by position. Through
 * IGroupChat it reports gid as its group, and through extraParams it asks the room layer to open
 * the web game named by gameId.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.local.RoomRoute
import com.google.gson.annotations.SerializedName

data class SeedBeanBroadcastResponse(
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("duid") val duid: String = "",
    @SerializedName("gameName") val gameName: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("gameId") val gameId: Int = 0,
    @SerializedName("role") val role: Int = 0,
    @SerializedName("gid") val gid: Long = 0,
    @SerializedName("item") val item: GameRewardResponse = GameRewardResponse(),
) : Parcelable, IBroadcast, IGroupChat {
    override fun hashCode(): Int {
        var result = avatarurl.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + nickname.hashCode()
        // Long.hashCode folds the high and low 32 bits together, while Int fields such as gameId
        // below are added as they are.
        result = 31 * result + uid.hashCode()
        result = 31 * result + gameId
        result = 31 * result + role
        result = 31 * result + gid.hashCode()
        result = 31 * result + item.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeedBeanBroadcastResponse) return false

        if (avatarurl != other.avatarurl) return false
        if (duid != other.duid) return false
        if (gameName != other.gameName) return false
        if (nickname != other.nickname) return false
        if (uid != other.uid) return false
        if (gameId != other.gameId) return false
        if (role != other.role) return false
        if (gid != other.gid) return false
        if (item != other.item) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(avatarurl)
            writeString(duid)
            writeString(gameName)
            writeString(nickname)
            writeLong(uid)
            writeInt(gameId)
            writeInt(role)
            writeLong(gid)
            // The item is written inline with no null marker or class name, so the reader must
            // call GameRewardResponse.CREATOR directly at this same position.
            item.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeedBeanBroadcastResponse> {
        override fun createFromParcel(parcel: Parcel): SeedBeanBroadcastResponse {
            // Reads the nine fields in write order; swapping two reads of the same type, such as
            // gameId and role, would silently exchange their values.
            return SeedBeanBroadcastResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                GameRewardResponse.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SeedBeanBroadcastResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun groupId(): Long {
        return gid
    }

    /**
     * Builds a new param on each call, typed as the common web game route and carrying gameId, so
     * it never returns null here even though the type allows it.
     */
    override fun extraParams(): RoomExtraTaskParam? {
        return RoomExtraTaskParam(
            type = RoomRoute.WEB_OPEN_COMMON_GAME.value,
            webGameId = gameId,
        )
    }
}
